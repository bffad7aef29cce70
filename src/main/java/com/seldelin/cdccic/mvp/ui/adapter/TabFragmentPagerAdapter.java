/*
 * Feeds a ViewPager with fragments and tab titles added in order through addFragment. Two parallel
 * lists keep each fragment and its title at the same index, which getItem, getFragment and
 * getPageTitle all use. getCount is the number of fragments added.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * Grows only through addFragment, which appends to both lists together, so their sizes always
     * match.
     */
    private final List<BaseMvpFragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    @Override
    public Fragment getItem(int position) {
        return getFragment(position);
    }

    public TabFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public void addFragment(BaseMvpFragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    public BaseMvpFragment getFragment(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
