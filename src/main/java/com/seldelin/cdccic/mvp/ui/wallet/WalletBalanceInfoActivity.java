/*
 * Lists the entries behind one wallet balance, page by page. The intent's "id" and "type" extras,
 * defaulting to 0 and 1, choose the balance. A refresh resets to page 1, and load-more requests
 * the next page. WalletBalancePresenter answers through showBalanceList, which replaces the list
 * on page 1 and appends on later pages. The isEmpty flag records whether the last page came back
 * empty and stops further paging.
 */
package com.seldelin.cdccic.mvp.ui.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.WalletBalanceInfoBean;
import com.seldelin.cdccic.mvp.contract.WalletBalanceContract;
import com.seldelin.cdccic.mvp.presenter.WalletBalancePresenter;
import com.seldelin.cdccic.mvp.ui.adapter.WalletBalanceInfoAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 余额详情
 */

public class WalletBalanceInfoActivity extends BaseActivity implements
        WalletBalanceContract.WalletBalanceInfoView, CustomRecyclerView.LoadListener {
    @Inject
    WalletBalancePresenter presenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;

    private WalletBalanceInfoAdapter adapter;

    /**
     * True after a page returned no rows. It is also set to true at refresh, so load-more cannot
     * request a page before the first one arrives.
     */
    private boolean isEmpty;
    /**
     * Holds the number of the last page requested; 0 means none yet, and the first request uses 1.
     */
    private int pageNumber = 0;
    private final int pageSize = 20;
    private int balanceId;
    private int balanceType;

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
        titleBarView.setTitleText("\u8be6\u7ec6\u4fe1\u606f");
        balanceId = getIntent().getIntExtra("id", 0);
        balanceType = getIntent().getIntExtra("type", 1);
        adapter = new WalletBalanceInfoAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        recyclerView.startRefreshing();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        isEmpty = true;
        pageNumber = 1;
        presenter.loadBalances(balanceId, balanceType, pageNumber, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // Paging applies only to type 1. For any other type, load-more stops the indicator and
        // calls appendItems with null instead of asking for a page.
        if (balanceType != 1) {
            recyclerView.stopRefreshing();
            adapter.appendItems(null);
            adapter.notifyDataSetChanged();
        } else {
            if (isEmpty) {
                recyclerView.stopRefreshing();
            } else {
                // The page number is incremented before the call, so after a refresh loads page 1,
                // the first load-more asks for page 2 with 20 rows.
                presenter.loadBalances(balanceId, balanceType, ++pageNumber, pageSize);
            }
        }
    }

    @Override
    public void showBalanceList(List<WalletBalanceInfoBean> balance) {
        // pageNumber is read when the reply arrives, so a page-1 reply replaces the list and any
        // other page is appended.
        if (pageNumber == 1) {
            if (ListUtils.isEmpty(balance)) {
                recyclerView.showError("\u8fd9\u91cc\u4ec0\u4e48\u4e5f\u6ca1\u6709",
                        getResources().getDrawable(R.mipmap.list_bill_empty));
            }
            adapter.setItems(balance);
        } else {
            adapter.appendItems(balance);
        }
        adapter.notifyDataSetChanged();
        // An empty page, such as page 3 returning 0 of 20 rows, sets isEmpty and halts load-more
        // until the next refresh. A short page, such as 7 rows, still allows one more request.
        isEmpty = ListUtils.isEmpty(balance);
        recyclerView.stopRefreshing();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view;
    }
}
