/*
 * Shows the coupons of one type in a paged list and loads them only once, the first time the
 * fragment is both visible to the user and has its views bound. A ListLoader holds the page number
 * and page size and feeds results into the adapter. Refresh resets it and load-more advances it.
 * When the loader reports an empty list, the list is hidden and a hint layout is shown instead,
 * and tapping the hint restores the list and refreshes. Coupon clicks go through a
 * CouponPayHelper, which is released in onDestroy.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.CouponBean;
import com.seldelin.cdccic.mvp.contract.CouponListContract;
import com.seldelin.cdccic.mvp.presenter.CouponListPresenter;
import com.seldelin.cdccic.mvp.ui.adapter.FragmentCouponItemAdapter;
import com.seldelin.cdccic.mvp.ui.coupon.CouponPayHelper;
import com.seldelin.cdccic.mvp.ui.coupon.CouponPullActivity;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.paging.ListLoader;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.HomeBannerView;

import java.util.List;

import javax.inject.Inject;

public class CouponItemFragment extends BaseMvpFragment implements CouponListContract.CouponListView, CustomRecyclerView.LoadListener, HomeBannerView.OnBannerItemClickListener {

    @BindView(R.id.custom_recycler_view)
    CustomRecyclerView customRecyclerView;
    @BindView(R.id.hint_layout)
    View hintView;
    @BindView(R.id.get_view)
    TextView getView;
    private int couponType;

    @Inject
    CouponListPresenter presenter;

    private ListLoader pager;
    /**
     * Guards the first load. Whichever of setUserVisibleHint and initView finds the views bound
     * and the fragment visible sets it and refreshes, so the load happens once.
     */
    private boolean loaded = false;

    private CouponPayHelper helper;

    public static CouponItemFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CouponItemFragment fragment = new CouponItemFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initInjector() {
        component.inject(this);
    }

    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    /**
     * This can be called before the views are bound; the null check then defers the first load to
     * initView.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!loaded) {
            if (customRecyclerView != null && isVisibleToUser) {
                loaded = true;
                refreshData();
            }
        }
    }

    @Override
    public void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Falls back to 0 when the key is absent. With no bundle at all, couponType keeps its
            // default of 0.
            couponType = bundle.getInt("type", 0);
        }
        helper = new CouponPayHelper<>(getContext(), this);
        customRecyclerView.setListener(this);
        FragmentCouponItemAdapter adapter = new FragmentCouponItemAdapter(getContext(), couponType, this);
        customRecyclerView.setAdapter(adapter);
        getView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        getView.getPaint().setAntiAlias(true);
        // The pager is created here, before the first refreshData below, because onRefreshData and
        // onLoadMore read it.
        pager = new ListLoader(customRecyclerView, adapter);
        if (!loaded && getUserVisibleHint()) {
            loaded = true;
            refreshData();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon_layout;
    }

    @OnClick({R.id.get_view, R.id.hint_layout})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // The list is made visible again and the hint hidden before refreshing, so the new
            // results show in the list.
            case R.id.hint_layout:
                customRecyclerView.setVisibility(View.VISIBLE);
                customRecyclerView.showContent();
                hintView.setVisibility(View.GONE);
                refreshData();
                break;
            case R.id.get_view:
                AndroidUtils.startActivity(getActivity(), CouponPullActivity.class);
                break;
        }
    }

    /**
     * Does nothing while the views are unbound.
     */
    @Override
    public void refreshData() {
        if (customRecyclerView != null) {
            customRecyclerView.startRefreshing();
        }
    }

    @Override
    public void onRefreshData(RecyclerView recyclerView) {
        // Reset first so that pager.page is the first page when it is passed to the presenter.
        pager.reset();
        presenter.loadCoupons(couponType, pager.page, pager.pageSize);
    }

    @Override
    public void onLoadMore(RecyclerView recyclerView) {
        // When nextPage reports no further page, no request is sent and the refresh indicator is
        // stopped here.
        if (!pager.nextPage()) {
            customRecyclerView.stopRefreshing();
            return;
        }
        presenter.loadCoupons(couponType, pager.page, pager.pageSize);
    }

    @Override
    public void onCouponsLoaded(List<CouponBean> list) {
        pager.setData(list);
        // The loader decides emptiness after taking the data. The hint replaces the list only in
        // that case.
        if (pager.isShowingEmpty()) {
            customRecyclerView.setVisibility(View.GONE);
            hintView.setVisibility(View.VISIBLE);
        } else {
            customRecyclerView.setVisibility(View.VISIBLE);
            hintView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBannerItemClick(int position, Object object) {
        // Casts the banner object to CouponBean; any other type throws ClassCastException.
        onCouponClick(position, (CouponBean) object);
    }

    @Override
    public void onDestroy() {
        // helper is null if initView never ran.
        if (helper != null) {
            helper.release();
        }
        super.onDestroy();
    }

    public void onCouponClick(int position, CouponBean item) {
        // Only type 0 reacts, by checking pay status; clicks on coupons of other types do nothing.
        switch (couponType) {
            case 0:
                helper.checkPayStatus();
                break;
        }
    }
}
