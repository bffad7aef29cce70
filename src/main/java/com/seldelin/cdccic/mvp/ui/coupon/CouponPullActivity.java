/*
 * Lists coupons the user can claim, page by page. The recycler view's refresh and load-more calls
 * fetch a page through the injected CouponPresenter and the ListLoader. Tapping a coupon either
 * claims it through the presenter or, when the user already holds it, checks the pay status via
 * CouponPayHelper to open the pay code. Presenter replies arrive through onCouponsLoaded,
 * onCountLoaded and onPullFinished.
 */
package com.seldelin.cdccic.mvp.ui.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.CouponBean;
import com.seldelin.cdccic.mvp.contract.CouponContract;
import com.seldelin.cdccic.mvp.presenter.CouponPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.CouponPullAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.paging.ListLoader;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.HomeBannerView;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 领取优惠券
 */
public class CouponPullActivity extends BaseActivity implements CouponContract.CouponView,
        CustomRecyclerView.LoadListener, HomeBannerView.OnBannerItemClickListener<CouponBean> {
    @Inject
    CouponPresenter presenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView recyclerView;

    private CouponPullAdapter adapter;
    private ListLoader pager;
    private CouponPayHelper<CouponPullActivity> helper;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recycler_view;
    }

    @Override
    public void initView() {
        // Injection fills presenter here, so this must run before createPresenter returns it.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("领取优惠券");
        // The activity serves as both context and view, so the helper's loading and messages show
        // on this screen.
        helper = new CouponPayHelper<>(this, this);
        adapter = new CouponPullAdapter(this, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setListener(this);
        pager = new ListLoader(recyclerView, adapter);
        pager.setEmptyText("暂无可领取的优惠券");
        recyclerView.startRefreshing();
    }

    @Override
    public void onRefreshData(RecyclerView view) {
        pager.reset();
        presenter.loadCoupons(pager.page, pager.pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView view) {
        // With no next page, no request is made, so the refresh indicator is stopped here.
        if (!pager.nextPage()) {
            recyclerView.stopRefreshing();
            return;
        }
        presenter.loadCoupons(pager.page, pager.pageSize);
    }

    @Override
    public void onBannerItemClick(int position, CouponBean bean) {
        // isHave marks a coupon the user already owns; using it goes to the pay code instead of
        // claiming it again.
        if (bean.isHave()) {
            helper.checkPayStatus();
        } else {
            showLoading("");
            presenter.pullCoupon(position, bean);
        }
    }

    @Override
    public void onCouponsLoaded(List<CouponBean> coupons) {
        pager.setData(coupons);
    }

    @Override
    public void onCountLoaded(int position) {
        // The whole list is redrawn; the position passed in is not used here.
        adapter.notifyDataSetChanged();
        showMessage("领取成功");
    }

    @Override
    public void onPullFinished() {
        hideLoading();
    }

    @Override
    protected void onDestroy() {
        // Released first so the presenter lets go of the helper and, through it, this activity.
        helper.release();
        super.onDestroy();
    }
}
