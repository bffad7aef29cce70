/*
 * Shows the paged list of activities the user has joined. CustomRecyclerView calls onRefreshData
 * on pull-to-refresh and onLoadMore on scroll. Both ask the presenter for the page that ListLoader
 * tracks, and showActiveList hands each result back to ListLoader, which feeds the adapter.
 * initData wires this together and starts a refresh, which triggers the first load.
 */
package com.seldelin.cdccic.mvp.ui.active;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.mvp.contract.ActiveListContract;
import com.seldelin.cdccic.mvp.presenter.ActiveRecordPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.ActiveJoinAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.paging.ListLoader;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 我参与的活动列表
 */
public class ActiveJoinActivity extends BaseActivity implements ActiveListContract.ActiveListView, CustomRecyclerView.LoadListener  {

    @Inject
    ActiveRecordPresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;

    private ActiveJoinAdapter adapter;

    /**
     * Holds the page number and page size sent to the presenter, and receives each loaded page.
     */
    private ListLoader pageLoader;

    @Override
    public void initView() {
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("我参与的活动");
        recyclerView.setListener(this);
        adapter = new ActiveJoinAdapter(this);
        recyclerView.setAdapter(adapter);
        pageLoader = new ListLoader(recyclerView, adapter);
        // Starts the first load through the same refresh callback a user pull would trigger.
        recyclerView.startRefreshing();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        // Resets paging before the request, so a refresh always asks for the loader's first page
        // again.
        pageLoader.reset();
        presenter.loadActiveList(pageLoader.page, pageLoader.pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // No request is sent when nextPage reports there is no further page.
        if(pageLoader.nextPage()){
            presenter.loadActiveList(pageLoader.page, pageLoader.pageSize);
        }
    }
    @Override
    public void showActiveList(List<ActiveListBean> list) {
        // The same entry point serves both refresh and load-more; ListLoader decides how the list
        // is applied.
        pageLoader.setData(list);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view;
    }
}
