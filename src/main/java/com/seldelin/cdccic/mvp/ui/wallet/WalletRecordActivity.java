/*
 * Shows the transaction record list, 30 rows per page. A refresh sets pageNumber to 1 and requests
 * that page, and load-more requests the next page unless the last reply was empty.
 * WalletRecordPresenter answers through showRecords, which replaces the adapter's items for page
 * 1, appends them for later pages, and stops the refresh indicator either way.
 */
package com.seldelin.cdccic.mvp.ui.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.WalletRecordBean;
import com.seldelin.cdccic.mvp.contract.WalletRecordContract;
import com.seldelin.cdccic.mvp.presenter.WalletRecordPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.WalletRecordAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 交易记录
 */

public class WalletRecordActivity extends BaseActivity implements
        WalletRecordContract.WalletRecordView, CustomRecyclerView.LoadListener {
    @Inject
    WalletRecordPresenter presenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;

    private WalletRecordAdapter adapter;

    /**
     * Set to true at refresh and after any empty page; while it is true, load-more only stops the
     * indicator.
     */
    private boolean isEmpty;
    private int pageNumber = 0;
    private final int pageSize = 30;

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
        titleBarView.setTitleText("\u4ea4\u6613\u8bb0\u5f55");
        adapter = new WalletRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        recyclerView.startRefreshing();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        isEmpty = true;
        pageNumber = 1;
        presenter.loadRecords(pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        if (isEmpty) {
            recyclerView.stopRefreshing();
        } else {
            // Pre-increment: after page 1 loads, this asks for page 2 with size 30, then page 3,
            // and so on.
            presenter.loadRecords(++pageNumber, pageSize);
        }
    }

    @Override
    public void showRecords(List<WalletRecordBean> records) {
        // The empty-state view appears only for an empty first page; an empty later page just ends
        // paging.
        if (pageNumber == 1) {
            if (ListUtils.isEmpty(records)) {
                recyclerView.showError("\u8fd9\u91cc\u4ec0\u4e48\u4e5f\u6ca1\u6709",
                        getResources().getDrawable(R.mipmap.list_bill_empty));
            }
            adapter.setItems(records);
        } else {
            adapter.appendItems(records);
        }
        adapter.notifyDataSetChanged();
        // A page with fewer than 30 rows leaves isEmpty false, so one more request is made before
        // an empty reply stops paging.
        isEmpty = ListUtils.isEmpty(records);
        recyclerView.stopRefreshing();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view;
    }
}
