/*
 * Shows a paged list of bill records of one type, fetched 15 at a time through the injected
 * presenter and shown in a CustomRecyclerView. The type comes from the arguments set by
 * newInstance and also picks the adapter's view type. Pull-to-refresh resets paging to page 1,
 * while load-more requests whatever page is current. Each request records its page in
 * requestedPage so that showBills can tell a first page, which replaces the list, from a later
 * page, which is appended.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Bill;
import com.seldelin.cdccic.mvp.contract.BillListContract;
import com.seldelin.cdccic.mvp.presenter.BillListPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.BillRecordAdapter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.widget.CustomRecyclerView;

import javax.inject.Inject;

public class BillFragment extends BaseMvpFragment implements BillListContract.BillListView, CustomRecyclerView.LoadListener {

    @Inject
    BillListPresenter presenter;
    @BindView(R.id.recycler)
    CustomRecyclerView recyclerview;
    BillRecordAdapter adapter;
    private int billType;
    /**
     * Next page to request, 1-based; showBills advances it after every result it displays.
     */
    private int page = 1;
    /**
     * Page of the most recent request, captured before the call, so that showBills can act on it
     * even though page changes afterwards.
     */
    private int requestedPage;

    /**
     * Stores the type under "type", the key initView reads back with getArguments().
     */
    public static BillFragment newInstance(int type) {

        BillFragment fragment = new BillFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initInjector() {
        component.inject(this);
    }

    @Override
    public void initView(View v) {
        billType = getArguments().getInt("type");
        adapter = new BillRecordAdapter(getActivity());
        adapter.setViewType(billType);
        recyclerview.setAdapter(adapter);
        page = 1;
        recyclerview.setListener(this);
        recyclerview.startRefreshing();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void loadBills() {
        // Example: a refresh sets page to 1 and records requestedPage 1. A result with items
        // replaces the list and page becomes 2, so the next load-more requests page 2 and appends.
        requestedPage = page;
        presenter.loadBills(billType, page, 15);
    }

    @Override
    public Presenter createPresenter() {
        return presenter;
    }


    @Override
    public void showBills(Bill bill) {
        recyclerview.stopRefreshing();
        // Only an empty first page shows the empty state, and page stays 1. An empty later page
        // still advances page and appends nothing.
        if (requestedPage == 1 && bill.getList().isEmpty()) {
            recyclerview.showEmpty("没有记录", getResources().getDrawable(R.mipmap.list_bill_empty));
        } else {
            page++;
            if (requestedPage == 1) {
                adapter.setItems(bill.getList());
            } else {
                adapter.appendItems(bill.getList());
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_bill;
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Going back to page 1 makes showBills replace the adapter's items instead of appending.
        page = 1;
        loadBills();
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        loadBills();
    }
}
