/*
 * Shows a paged list of questionnaires, with a tap opening the item's URL in WebActivity. The list
 * widget's refresh and load-more callbacks send requests using ListLoader's page and pageSize. The
 * presenter then hands each result back into the same loader. Refresh resets the loader first.
 * Load-more asks for a page only when the loader allows another one.
 */
package com.seldelin.cdccic.mvp.ui.investigation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.InvestigationBean;
import com.seldelin.cdccic.mvp.contract.InvestigationContract;
import com.seldelin.cdccic.mvp.presenter.InvestigationPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.InvestigationListAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.paging.ListLoader;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 问卷调查列表 (cmd 172), 点击条目打开问卷页面
 */
public class InvestigationActivity extends BaseActivity implements InvestigationContract.InvestigationView,
        CustomRecyclerView.LoadListener, InvestigationListAdapter.InvestigationItemListener<InvestigationBean> {

    @Inject
    InvestigationPresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;

    private InvestigationListAdapter adapter;
    /**
     * The loader holds the paging state (page, pageSize) that every request reads. It is built
     * over the list and adapter that it fills.
     */
    private ListLoader loader;

    @Override
    public void initView() {
        // Injection happens here, and presenter stays null until it runs.
        component.inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_investigation;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("问卷调查");
        presenter.setTypeFlag(true);
        recyclerView.setListener(this);
        adapter = new InvestigationListAdapter(this, this);
        recyclerView.setAdapter(adapter);
        loader = new ListLoader(recyclerView, adapter);
        // This is the text the loader uses when there is nothing to show.
        loader.setEmptyText("暂无问卷");
        // No request is sent directly here; pages are requested only from onRefreshData and
        // onLoadMore.
        recyclerView.startRefreshing();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        // The loader is reset before its page is read, so a refresh asks for the reset page.
        loader.reset();
        presenter.loadList(loader.page, loader.pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // A request goes out only when nextPage returns true, and it uses loader.page as read
        // after that call.
        if (loader.nextPage()) {
            presenter.loadList(loader.page, loader.pageSize);
        }
    }

    @Override
    public void onInvestigationsLoaded(List<InvestigationBean> investigations) {
        // The loader is given every result and decides what happens to it.
        loader.setData(investigations);
    }

    @Override
    public void onItemClick(int position, InvestigationBean item) {
        AndroidUtils.startUrlActivity(this, WebActivity.class, item.getUrl());
    }
}
