/*
 * Shows the user's orders in a refreshable list backed by OrderTypeListAdapter. Opening the screen
 * only starts the refresh indicator. onRefreshData is the one place here that asks the injected
 * presenter for orders. The result returns in showOrderList, which stops the indicator and then
 * shows an empty state or hands the items to the adapter.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.OrderList;
import com.seldelin.cdccic.mvp.contract.OrderListContract;
import com.seldelin.cdccic.mvp.presenter.OrderListPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.OrderTypeListAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class OrderTypeListActivity extends BaseActivity implements OrderListContract.OrderListView , CustomRecyclerView.LoadListener {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recycler)
    CustomRecyclerView recyclerview;

    @Inject
    OrderListPresenter presenter;
    OrderTypeListAdapter adapter;

    @Override
    public int getLayoutId() {
        // Reused layout; it must contain the title_bar and recycler ids that the binding requires.
        return R.layout.activity_integral_record;
    }

    @Override
    public void initView() {
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setTitleText("我的订单");
        adapter = new OrderTypeListAdapter(this);
        recyclerview.setAdapter(adapter);
        recyclerview.setListener(this);

        loadData();
    }

    @Override
    public void showOrderList(List<OrderList> list) {
        // Stopped before any check, so the indicator ends on every outcome, including null.
        recyclerview.stopRefreshing();
        // A null list leaves whatever the adapter already shows. An empty list shows the no-data
        // state and also leaves the adapter unchanged.
        if(list==null){
            return;
        }
        if(list.isEmpty()){
            recyclerview.showEmpty("暂无数据",getResources().getDrawable(R.mipmap.no_data));
            return;
        }

        adapter.setItems(list);
        // Full redraw after the items are replaced.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {

    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        presenter.loadOrderList();
    }

    private void loadData(){
        // 加载数据
        recyclerview.startRefreshing();
    }
}
