/*
 * Shows a grid of navigation icons loaded by HomeIconPresenter inside a refresh-only swipe layout.
 * initData takes the title from the "title" extra, falling back to a default, and switches the
 * icon view to navigation mode. It then turns the refresh indicator on. Each refresh asks the
 * presenter for icons, and onIconsLoaded puts them in the grid. A tapped icon opens either a web
 * page or the screen mapped from its value key, subject to the login check.
 */
package com.seldelin.cdccic.mvp.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.constant.IconTarget;
import com.seldelin.cdccic.constant.JumpType;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.HomeIcon;
import com.seldelin.cdccic.mvp.contract.HomeContract;
import com.seldelin.cdccic.mvp.presenter.HomeIconPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.LoginUtil;
import com.seldelin.cdccic.widget.HomeIconView;
import com.seldelin.cdccic.widget.MySwipeRefreshLayout;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class HomeNavigationActivity extends BaseActivity implements HomeContract.HomeIconsView, MySwipeRefreshLayout.OnRefreshLoadListener {
    @Inject
    HomeIconPresenter homeIconPresenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    @BindView(R.id.swipe_refresh)
    MySwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.home_icon_view)
    HomeIconView<HomeIcon> homeIconView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_navigation;
    }

    @Override
    public void initView() {
        // createPresenter returns the field injected here, so injection has to come first.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return homeIconPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        String title = getIntent().getStringExtra("title");
        titleBarView.setTitleText(TextUtils.isEmpty(title) ? "导航" : title);
        homeIconView.setNavigation(true);
        homeIconView.setClickListener((position, object)->{onIconClick(position, object);});
        swipeRefreshLayout.setOnlyRefresh(HomeNavigationActivity.this);
        swipeRefreshLayout.setRefreshing(true);

    }

    private void onIconClick(int position, HomeIcon object) {
        jumpToIcon(object);
    }

    @Override
    public void onIconsLoaded(List<HomeIcon> icons) {
        homeIconView.setList(icons);
    }

    @Override
    public void onRefresh() {
        // The indicator is turned off right after the request is issued, not when icons arrive in
        // onIconsLoaded.
        homeIconPresenter.loadHomeIcons();
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // In refresh-only mode, load-more does nothing except stop the indicator.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void jumpToIcon(HomeIcon icon) {
        // An icon that needs login is ignored while LoginUtil.isLogin reports false for this
        // activity.
        if(icon.isNeedLogin() && !LoginUtil.isLogin(HomeNavigationActivity.this)) {
            // 需要登录但未登录时不跳转
        } else {
            // HTML icons open WebActivity with the icon's URLs. All other icons resolve an
            // IconTarget from the value key.
            if(icon.getJumpType() == JumpType.JUMP_HTML.getKey()) {
                AndroidUtils.startUrlActivity(HomeNavigationActivity.this, WebActivity.class, icon.getUrls());
            } else {
                IconTarget target = IconTarget.value(icon.getValueKey());
                // A target with no jump class leads nowhere, so the tap is ignored.
                if(target.getJumpClazz() != null) {
                    Bundle bundle = target.getBundle();
                    // Uses the target's bundle when it has one, otherwise a new Bundle, and adds
                    // the icon's title under "title" for the opened screen.
                    bundle = bundle == null ? new Bundle() : bundle;
                    bundle.putString("title", icon.getTitles());
                    AndroidUtils.startActivityWithExtras(HomeNavigationActivity.this, target.getJumpClazz(), bundle);
                }
            }
        }
    }
}
