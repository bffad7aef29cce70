/*
 * Shows the wallet list screen. It injects its presenter, sets up the title bar with a right-hand
 * link to WalletRecordActivity, and lets CustomRecyclerView drive loading. A refresh, and every
 * onResume, asks WalletInfoPresenter for wallet info. The presenter replies through
 * showWalletInfo, which replaces the whole adapter list and ends the refresh indicator. There is
 * no paging, so load-more only stops the indicator.
 */
package com.seldelin.cdccic.mvp.ui.wallet;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.WalletInfoBean;
import com.seldelin.cdccic.mvp.contract.WalletContract;
import com.seldelin.cdccic.mvp.presenter.WalletInfoPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.WalletAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 钱包
 */

public class NewWalletActivity extends BaseActivity
        implements WalletContract.WalletInfoView, CustomRecyclerView.LoadListener {
    @Inject
    WalletInfoPresenter presenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;

    private WalletAdapter adapter;

    @Override
    public void initView() {
        // The presenter field stays null until this inject call runs, and createPresenter returns
        // whatever the field holds at the moment it is called.
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("\u4f59\u989d");
        titleBarView.setRightTextVisibility(View.VISIBLE);
        titleBarView.setTitleRightText(R.string.transaction_record);
        titleBarView.setOnRightTextClickListener(view -> openRecords(view));
        adapter = new WalletAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        recyclerView.startRefreshing();
    }

    private void openRecords(View view) {
        AndroidUtils.startActivity(this, WalletRecordActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, in addition to the pull-to-refresh path in onRefreshData, so the
        // list is fetched again whenever the activity returns to the foreground.
        presenter.loadWalletInfo();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        presenter.loadWalletInfo();
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // Wallet info arrives as one complete list with no page to request next, so stopping the
        // refresh only clears the load-more indicator.
        recyclerView.stopRefreshing();
    }

    @Override
    public void showWalletInfo(List<WalletInfoBean> wallet) {
        // A null or empty list shows the empty-state message and image, but the list is still
        // passed to setItems afterwards.
        if (ListUtils.isEmpty(wallet)) {
            recyclerView.showError("\u8fd9\u91cc\u4ec0\u4e48\u4e5f\u6ca1\u6709",
                    getResources().getDrawable(R.mipmap.list_bill_empty));
        }
        adapter.setItems(wallet);
        adapter.notifyDataSetChanged();
        recyclerView.stopRefreshing();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view;
    }
}
