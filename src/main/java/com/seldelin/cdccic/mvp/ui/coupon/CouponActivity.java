/*
 * Coupon screen with three tabs, each a CouponItemFragment built with status 0, 1 or 2 and shown
 * in a ViewPager under a TabLayout. It uses no presenter of its own.
 */
package com.seldelin.cdccic.mvp.ui.coupon;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.adapter.TabFragmentPagerAdapter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.fragment.CouponItemFragment;
import com.seldelin.cdccic.widget.TitleBarView;


/**
 * 我的优惠券：未使用 / 已使用 / 已过期
 */
public class CouponActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void initView() {
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("我的优惠券");
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(CouponItemFragment.newInstance(0), "未使用");
        adapter.addFragment(CouponItemFragment.newInstance(1), "已使用");
        adapter.addFragment(CouponItemFragment.newInstance(2), "已过期");
        viewpager.setAdapter(adapter);
        // With three pages, a limit of getCount() = 3 keeps every tab's fragment alive, so
        // switching tabs neither recreates them nor loses their state.
        viewpager.setOffscreenPageLimit(adapter.getCount());
        // This is called after setAdapter so the tabs are built from the adapter's pages.
        tabs.setupWithViewPager(viewpager);
        // Fixed mode spreads the three tabs across the width instead of scrolling them.
        tabs.setTabMode(TabLayout.MODE_FIXED);
    }
}
