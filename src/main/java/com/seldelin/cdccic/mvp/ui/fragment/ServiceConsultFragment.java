/*
 * Hosts a three-tab pager of news pages: ServiceConsultItemFragment with type 1, a
 * UnionCharmFragment, then ServiceConsultItemFragment with type 3. The tab titles come from the
 * adapter. It uses no injection and no presenter. refreshData forwards to whichever page is
 * currently selected.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.adapter.TabFragmentPagerAdapter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;

public class ServiceConsultFragment extends BaseMvpFragment {
    @BindView(R.id.service_tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.service_view_pager)
    ViewPager viewPager;

    /**
     * Null until initView runs, which refreshData checks before forwarding.
     */
    private TabFragmentPagerAdapter pagerAdapter;

    @Override
    public void initInjector() {

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service_advice_layout;
    }

    @Override
    public void initView(View view) {
        setupPages();
        // setupPages must run first, because the tab titles and the page count read below come
        // from the adapter it sets, and getAdapter() would be null before that.
        tabLayout.setupWithViewPager(viewPager);
        // With the limit equal to the page count (3 here), ViewPager keeps every page alive while
        // switching tabs, so each page keeps its loaded list.
        viewPager.setOffscreenPageLimit(viewPager.getAdapter().getCount());
    }

    private void setupPages() {
        pagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager());
        pagerAdapter.addFragment(ServiceConsultItemFragment.newInstance(1), "热点资讯");
        pagerAdapter.addFragment(new UnionCharmFragment(), "工会风采");
        pagerAdapter.addFragment(ServiceConsultItemFragment.newInstance(3), "精准扶贫");
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void refreshData() {
        if (pagerAdapter!=null){
            pagerAdapter.getFragment(viewPager.getCurrentItem()).refreshData();
        }
    }
}
