/*
 * Hosts three tabbed AdviceItemFragment pages, with types 1, 2 and 3, in a ViewPager tied to a tab
 * layout. It has no presenter of its own. A refresh is passed on to whichever page is showing.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.ui.adapter.TabPagerAdapter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseFragment;
import com.seldelin.cdccic.widget.AutoFullOrSlideTabLayout;

public class ServiceAdviceFragment extends BaseFragment {
    @BindView(R.id.service_tab_layout)
    AutoFullOrSlideTabLayout tabLayout;
    @BindView(R.id.service_view_pager)
    ViewPager viewPager;

    private TabPagerAdapter pagerAdapter;

    @Override
    public void inject() {}

    @Override
    public BasePresenter getPresenter() {
        return null;
    }

    @Override
    public void initView(View view) {
        // The adapter has to be set first, because both the tab setup and getAdapter() below
        // depend on it.
        setupPager();
        tabLayout.setupWithViewPager(viewPager);
        // keep every tab page alive
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
    }

    private void setupPager() {
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(AdviceItemFragment.newInstance(1), "热点资讯");
        pagerAdapter.addFragment(AdviceItemFragment.newInstance(2), "工会活动");
        pagerAdapter.addFragment(AdviceItemFragment.newInstance(3), "精准扶贫");
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_advice_layout;
    }

    @Override
    public void refresh() {
        if (pagerAdapter != null) {
            // Only the page that is showing reloads; the other pages keep their current data.
            pagerAdapter.getFragment(viewPager.getCurrentItem()).refresh();
        }
    }

}
