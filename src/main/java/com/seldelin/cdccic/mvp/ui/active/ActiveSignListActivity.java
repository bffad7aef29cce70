/*
 * Shows the paged list of people signed up for one activity, taking the activity id and sign-up
 * count from the launching intent. Pull-to-refresh and scroll-to-end on the recycler view arrive
 * at onRefreshData and onLoadMore, which ask the presenter for a page using the ListLoader's page
 * and pageSize. The presenter answers through showSignPersons, which hands the rows to the
 * ListLoader. initView must run before createPresenter, since the presenter is built there and
 * would otherwise be null.
 */
package com.seldelin.cdccic.mvp.ui.active;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.mvp.api.ActiveRequest;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.ActiveSignPersonBean;
import com.seldelin.cdccic.mvp.contract.ActiveSignContract;
import com.seldelin.cdccic.mvp.presenter.ActiveSignPersonPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.ActiveSignListAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.paging.ListLoader;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

/**
 * 活动报名人员列表
 */
public class ActiveSignListActivity extends BaseActivity implements ActiveSignContract.ActiveSignPersonView, CustomRecyclerView.LoadListener {

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;

    private ActiveSignPersonPresenter signPresenter;

    private ActiveSignListAdapter adapter;

    private ListLoader pageLoader;

    private int activeId;

    @Override
    public void initView() {
        signPresenter = new ActiveSignPersonPresenter(new ActiveRequest(ApiClient.getInstance().getApiService()));
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return signPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing id extra yields 0, which is then sent with every page request.
        activeId = getIntent().getIntExtra("id", 0);
        int joinCount = getIntent().getIntExtra("joinCount", 0);
        // joinCount 12 gives the title 报名人员(12); a missing extra shows 0.
        titleBarView.setTitleText("报名人员(" + joinCount + ")");
        recyclerView.setListener(this);
        adapter = new ActiveSignListAdapter(this);
        recyclerView.setAdapter(adapter);
        pageLoader = new ListLoader(recyclerView, adapter);
        pageLoader.setEmptyText("暂无报名人员");
        recyclerView.startRefreshing();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        // reset runs before the request so the page read on the next line is the reset one.
        pageLoader.reset();
        signPresenter.loadSignPersons(activeId, pageLoader.page, pageLoader.pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // When nextPage returns false, no request is made.
        if (pageLoader.nextPage()) {
            signPresenter.loadSignPersons(activeId, pageLoader.page, pageLoader.pageSize);
        }
    }

    @Override
    public void showSignPersons(List<ActiveSignPersonBean> list) {
        pageLoader.setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_sign_list;
    }
}
