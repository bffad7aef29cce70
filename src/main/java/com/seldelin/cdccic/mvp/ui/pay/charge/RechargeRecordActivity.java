/*
 * Shows the user's recharge records as a paged list with pull-to-refresh and load-more. initView
 * injects the presenter, and createPresenter hands it to the base class. A refresh reloads page 1
 * with 30 items, and load-more asks for the next page unless the last reply was empty. The
 * presenter answers through showList, which replaces or appends items and shows the OK button only
 * when the first page is empty.
 */
package com.seldelin.cdccic.mvp.ui.pay.charge;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.RechargeRecordBean;
import com.seldelin.cdccic.mvp.contract.RechargeRecordContract.RechargeRecordView;
import com.seldelin.cdccic.mvp.presenter.RechargeRecordPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.RechargeRecordAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class RechargeRecordActivity extends BaseActivity implements RechargeRecordView, CustomRecyclerView.LoadListener {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;
    @BindView(R.id.btn_ok)
    Button mOkBtn;
    /**
     * onRefreshData sets this to 1 before any load, and showList treats 1 as the first page.
     */
    private int pageIndex = 0;
    private final int pageSize = 30;
    private RechargeRecordAdapter adapter;
    @Inject
    RechargeRecordPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view_record;
    }

    @Override
    public void initView() {
        // createPresenter returns the injected field, so it is null unless this injection has
        // already run.
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("充值记录");
        adapter = new RechargeRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        recyclerView.startRefreshing();
        mOkBtn.setOnClickListener(view -> onOkClick(view));
    }

    private void onOkClick(View view) {
        finish();
    }

    private boolean noMoreData;

    @Override
    public void onRefreshData(RecyclerView mRecyclerView) {
        // Blocks load-more while page 1 is in flight, and showList then resets the flag from the
        // reply.
        noMoreData = true;
        pageIndex = 1;
        presenter.loadPage(pageIndex, pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView mRecyclerView) {
        // When no pages are left, only the loading indicator is stopped and no request is sent.
        if (noMoreData) {
            recyclerView.stopRefreshing();
        } else {
            pageIndex++;
            presenter.loadPage(pageIndex, pageSize);
        }
    }

    @Override
    public void showList(List<RechargeRecordBean> items) {
        // Page 1 replaces the list, and an empty page 1 shows the empty-state message plus the OK
        // button for leaving.
        if (pageIndex == 1) {
            if (ListUtils.isEmpty(items)) {
                recyclerView.showError("暂无充值记录", getResources().getDrawable(R.mipmap.list_bill_empty));
                mOkBtn.setVisibility(View.VISIBLE);
            } else {
                mOkBtn.setVisibility(View.GONE);
            }
            adapter.setItems(items);
        } else {
            adapter.appendItems(items);
        }
        adapter.notifyDataSetChanged();
        // Only an empty reply stops paging. For example, a page of 12 out of 30 still allows one
        // more load, whose empty reply then sets the flag.
        noMoreData = ListUtils.isEmpty(items);
        recyclerView.stopRefreshing();
    }
}
