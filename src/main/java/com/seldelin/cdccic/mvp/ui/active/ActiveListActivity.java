/*
 * Shows a paged list of union activities, with a title-bar toggle between two filters. The filter
 * flag is pushed to the presenter before each refresh. A refresh resets the ListLoader and
 * requests its page, and load-more sends a request only when the loader allows another page.
 * Results go back into the loader. Tapping an item opens ActiveInfoActivity after a login check,
 * passing the item id and the union membership status.
 */
package com.seldelin.cdccic.mvp.ui.active;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.mvp.contract.ActiveListContract;
import com.seldelin.cdccic.mvp.presenter.ActiveListPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.ActiveListAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.paging.ListLoader;
import com.seldelin.cdccic.util.LoginUtil;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 工会活动列表(全部 / 我能参与的)
 */
public class ActiveListActivity extends BaseActivity implements ActiveListContract.ActiveListView,
        CustomRecyclerView.LoadListener, ActiveListAdapter.ItemClickListener<ActiveListBean> {

    @Inject
    ActiveListPresenter listPresenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;

    private ActiveListAdapter adapter;

    private ListLoader pageLoader;

    private boolean typeFlag = true;//true 全部, false 我能参与的

    @Override
    public void initView() {
        // Fills listPresenter, which createPresenter returns and initData uses, so it must run
        // before either reads the field.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return listPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("工会活动");
        titleBarView.setTitleRightStr("全部");
        titleBarView.setOnRightTextClickListener(this::onFilterClick);
        recyclerView.setListener(this);
        adapter = new ActiveListAdapter(this, this);
        recyclerView.setAdapter(adapter);
        // The loader is built from the view and the adapter, and it supplies page and pageSize for
        // every request.
        pageLoader = new ListLoader(recyclerView, adapter);
        // The flag is set before the first refresh, so the first request already uses the default
        // "all" filter.
        listPresenter.setTypeFlag(typeFlag);
        recyclerView.startRefreshing();
    }

    private void onFilterClick(View view) {
        // The flag is flipped, then the label and presenter are updated before refreshing, so the
        // label, the filter and the reloaded data stay in step.
        typeFlag = !typeFlag;
        titleBarView.setTitleRightStr(typeFlag ? "全部" : "我能参与的");
        listPresenter.setTypeFlag(typeFlag);
        recyclerView.showContent();
        recyclerView.startRefreshing();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        recyclerView.showContent();
        // Reset runs before page is read, so a refresh asks for the loader's starting page rather
        // than the last page loaded.
        pageLoader.reset();
        listPresenter.loadActiveList(pageLoader.page, pageLoader.pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // A request is sent only when nextPage returns true, and it uses the page value the loader
        // holds after that call.
        if (pageLoader.nextPage()) {
            listPresenter.loadActiveList(pageLoader.page, pageLoader.pageSize);
        }
    }

    @Override
    public void showActiveList(List<ActiveListBean> list) {
        pageLoader.setData(list);
    }

    @Override
    public void onItemClick(int i, ActiveListBean item) {
        if (LoginUtil.checkLogin(this)) {
            Intent intent = new Intent(this, ActiveInfoActivity.class);
            intent.putExtra("id", item.getId());
            // canJoin reflects the user's union membership at the moment of the tap, not the list
            // filter.
            intent.putExtra("canJoin", LoginUtil.isUnionMember());
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_list;
    }
}
