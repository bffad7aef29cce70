/*
 * Shows the wallet balance and a tabbed pager of bill fragments under a collapsing app bar. In
 * onResume it shows the amount saved with the user and asks the presenter for the bill. showBill
 * then replaces both balance labels with the bill's amount. An offset listener turns app-bar
 * scroll offsets into three states and swaps between a full and a compact header when the bar
 * fully expands or collapses. The pager adapter keeps fragments and titles in two parallel lists
 * filled through addFragment.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Bill;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.contract.BillContract;
import com.seldelin.cdccic.mvp.presenter.BillPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.fragment.BillFragment;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class WalletAcitivity extends BaseActivity implements BillContract.BillView {
    @Inject
    BillPresenter presenter;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tabs)
    TabLayout tabs;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.app_bar)
    AppBarLayout appBarLayout;
    @BindView(R.id.rl_wallet)
    LinearLayout rlWallet;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_balance1)
    TextView tvBalance1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    public void initView() {
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        tabs.setupWithViewPager(viewpager);
        tabs.setTabMode(TabLayout.MODE_FIXED);

        if (viewpager != null) {
            setupViewPager(viewpager);
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
            // The offscreen limit is set to the page count, currently one, so every bill page
            // stays alive when not visible.
            viewpager.setOffscreenPageLimit(viewpager.getAdapter().getCount());
        }

        // show the full wallet header when expanded, the compact one when collapsed
        appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, AppBarState state) {
                if (state == AppBarState.EXPANDED) {
                    llWallet.setVisibility(View.GONE);
                    rlWallet.setVisibility(View.VISIBLE);
                } else if (state == AppBarState.COLLAPSED) {
                    llWallet.setVisibility(View.VISIBLE);
                    rlWallet.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        User user = UserPrefs.loadUser();
        if (user != null) {
            // Amounts are stored in hundredths: an amount of 12345 becomes 123.45 before
            // formatDecimal. Both labels show the same value because only one header is visible at
            // a time.
            tvBalance.setText("¥ " + CodeUtils.formatDecimal(user.getAmount() / 100f));
            // The empty string is passed through as the presenter's argument; its reply arrives in
            // showBill, which overwrites the balances set just above.
            presenter.loadBill("");
            tvBalance1.setText("¥ " + CodeUtils.formatDecimal(user.getAmount() / 100f));
        }
    }

    /**
     * Reduces the stream of pixel offsets to state changes. onStateChanged fires only when the
     * state differs from the last one seen. The starting IDLE state means the first offset of 0
     * reports EXPANDED.
     */
    abstract class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

        private AppBarState state = AppBarState.IDLE;

        @Override
        public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
            if (offset == 0) {
                if (state != AppBarState.EXPANDED) {
                    onStateChanged(appBarLayout, AppBarState.EXPANDED);
                }
                state = AppBarState.EXPANDED;
            } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
                if (state != AppBarState.COLLAPSED) {
                    onStateChanged(appBarLayout, AppBarState.COLLAPSED);
                }
                state = AppBarState.COLLAPSED;
            } else {
                if (state != AppBarState.IDLE) {
                    onStateChanged(appBarLayout, AppBarState.IDLE);
                }
                state = AppBarState.IDLE;
            }
        }

        public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState state);
    }

    public enum AppBarState {
        EXPANDED, COLLAPSED, IDLE
    }

    private void setupViewPager(ViewPager viewPager) {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(BillFragment.newInstance(0), "");
        viewPager.setAdapter(adapter);
    }

    static class TabPagerAdapter extends FragmentPagerAdapter {

        /**
         * fragments and titles are kept index-aligned by addFragment, so getItem and getPageTitle
         * with the same position describe the same page.
         */
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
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

    @Override
    public void showBill(Bill bill) {
        // The bill's amount is also in hundredths and replaces the user's stored amount shown in
        // onResume on both labels.
        tvBalance.setText("¥ " + CodeUtils.formatDecimal(bill.getAmount() / 100f));
        tvBalance1.setText("¥ " + CodeUtils.formatDecimal(bill.getAmount() / 100f));
    }
}
