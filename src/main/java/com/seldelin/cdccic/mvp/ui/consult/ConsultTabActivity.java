/*
 * Hosts consultation fragments in a ViewPager under a TabLayout with custom text tabs, plus a
 * button that opens SendConsultActivity. initData links the tabs to the pager and builds the
 * adapter, which holds one inbox page created with argument 11. It then replaces each tab with a
 * styled TextView and keeps the styles in step with selection through a listener. The root layout
 * is padded by the status bar height, and the back control finishes the activity. No presenter is
 * used.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.fragment.consult.ConsultFragment;
import com.seldelin.cdccic.util.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

public class ConsultTabActivity extends BaseActivity {
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.layout)
    RelativeLayout allLayout;//整体布局

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabs.setupWithViewPager(viewpager);
        // Whenever a pager is present, the later MODE_SCROLLABLE call overrides this one.
        tabs.setTabMode(TabLayout.MODE_FIXED);
        if (viewpager != null) {
            setupViewPager(viewpager);
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The limit equals the page count, so every fragment stays alive; with the single page
            // here the limit is 1.
            viewpager.setOffscreenPageLimit(viewpager.getAdapter().getCount());
        }
        ivEdit.setOnClickListener(this::openSendConsult);
        applyStatusBarPadding();
    }

    private void openSendConsult(View v) {
        AndroidUtils.startActivity(this, SendConsultActivity.class);
    }

    private void setupViewPager(ViewPager pager) {
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        adapter.addFragment(ConsultFragment.newInstance(11), "收件箱");
        pager.setAdapter(adapter);
        // setupTabs is called after setAdapter and null-checks each tab, so positions without a
        // tab are left unstyled.
        setupTabs(adapter);
    }

    @OnClick(R.id.rl_left)
    public void onBackClick(View view) {
        finish();
    }

    private void setupTabs(TabAdapter adapter) {
        for (int i = 0; i < adapter.getCount(); i++) {
            TabLayout.Tab tab = tabs.getTabAt(i);
            if (tab != null) {
                TextView tv = new TextView(this);
                tv.setGravity(Gravity.CENTER);
                tv.setText(adapter.getPageTitle(i));
                // Passing the position means only tab 0 gets the selected style at start; every
                // other tab gets the unselected one.
                styleTab(tv, i);
                tab.setCustomView(tv);
            }
        }
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TextView tabTitle = (TextView) tab.getCustomView();
                // Here index 0 means the selected style, not a position; 1 applies the unselected
                // style.
                styleTab(tabTitle, 0);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTitle = (TextView) tab.getCustomView();
                styleTab(tabTitle, 1);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Index 0 gives bold 18sp text in the title colour; any other value gives normal 14sp text in
     * gray.
     */
    private void styleTab(TextView tv, int index) {
        if (index == 0) {//title selected
            tv.setTextColor(getResources().getColor(R.color.text_title));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        } else {
            tv.setTextColor(getResources().getColor(R.color.colorGray2));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }

    public void applyStatusBarPadding() {
        // 适配状态栏的透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // On API 19 and above the top padding equals the status bar height, so the content
            // starts below the bar.
            allLayout.setPadding(0, AndroidUtils.getStatusBarHeight(this), 0, 0);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consult_tab;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }


    /**
     * Keeps fragments and titles in two lists that addFragment keeps index-aligned, so position i
     * returns the i-th fragment and its title. Nothing in this class tells the pager about pages
     * added after it is set.
     */
    static class TabAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabAdapter(FragmentManager fm) {
            super(fm);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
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
}
