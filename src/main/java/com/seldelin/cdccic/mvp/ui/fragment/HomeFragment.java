package com.seldelin.cdccic.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.constant.IconTarget;
import com.seldelin.cdccic.constant.JumpType;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.mvp.bean.HomeData;
import com.seldelin.cdccic.mvp.bean.HomeIcon;
import com.seldelin.cdccic.mvp.bean.HomeMember;
import com.seldelin.cdccic.mvp.bean.event.Timer;
import com.seldelin.cdccic.mvp.contract.ConditionContract;
import com.seldelin.cdccic.mvp.contract.UnreadMessageContract;
import com.seldelin.cdccic.mvp.contract.HomeContract;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.HomeDataPresenter;
import com.seldelin.cdccic.mvp.presenter.SwitchPresenter;
import com.seldelin.cdccic.mvp.ui.fragment.base.BaseMvpFragment;
import com.seldelin.cdccic.mvp.ui.message.MsgTypeActivity;
import com.seldelin.cdccic.mvp.ui.coupon.CouponPayHelper;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.LoginUtil;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.widget.HomeActivityView;
import com.seldelin.cdccic.widget.HomeBannerView;
import com.seldelin.cdccic.widget.HomeIconView;
import com.seldelin.cdccic.widget.HomeMemberView;
import com.seldelin.cdccic.widget.HomeMsgCountView;
import com.seldelin.cdccic.widget.HomeNewsView;
import com.seldelin.cdccic.widget.MySwipeRefreshLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Home screen. Pull-to-refresh reloads the banner, the home data (icons and news) and the activity
 * view together.
 */
public class HomeFragment extends BaseMvpFragment implements ConditionContract.ConditionView, UnreadMessageContract.UnreadMessageView, HomeContract.HomeDataView, MySwipeRefreshLayout.OnRefreshLoadListener {

    @Inject
    HomeDataPresenter homePresenter;
    @Inject
    ConditionPresenter conditionPresenter;
    @Inject
    SwitchPresenter switchPresenter;
    @BindView(R.id.home_refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.home_banner_view)
    HomeBannerView<AdviceItem> homeBannerView;
    @BindView(R.id.home_icon_view)
    HomeIconView<HomeIcon> homeIconView;
    @BindView(R.id.home_news_view)
    HomeNewsView<AdviceItem> homeNewsView;
    @BindView(R.id.home_member_view)
    HomeMemberView<HomeMember> homeMemberView;
    @BindView(R.id.home_msg_view)
    HomeMsgCountView homeMsgCountView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;
    @BindView(R.id.home_activity_view)
    HomeActivityView<AdviceItem> homeActivityView;

    @Override
    public void initInjector() {
        component.inject(this);
    }

    @Override
    public Presenter createPresenter() {
        return homePresenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_layout;
    }

    @Override
    public void initView(View view) {
        // Only refresh is used. onLoadMore is left empty.
        refreshLayout.setOnlyRefresh(this);
        //消息
        homeMsgCountView.setOnClickListener(view1 -> onMsgCountClick(view1));
        //广告
        homeBannerView.setSelectListener((position, item) -> onBannerSelected(position, item));
        homeBannerView.setClickListener((position, item) -> onBannerClick(position, item));
        //icon
        homeIconView.setClickListener((position, item) -> onIconClick(position, item));
        //消息
        homeNewsView.setClickListener((position, item) -> onNewsClick(position, item));
        //会员
        homeMemberView.setClickListener((position, item) -> onMemberClick(position, item));
        //活动
        homeActivityView.setItemClickListener((position, item) -> onActivityClick(position, item));
        // The refresh indicator stops only when the activity view finishes loading. Banner and
        // home data results do not stop it.
        homeActivityView.setOnLoadFinishListener(() -> onLoadFinished());

        refreshData();
        // createPresenter returns only homePresenter, so these two presenters are attached here by
        // hand.
        conditionPresenter.attachView(this);
        switchPresenter.attachView(this);
        startTimer();
    }

    private void onMsgCountClick(View view) {
        // When logged out, nothing opens and the unread marks are kept.
        if (!LoginUtil.isLoggedIn(getActivity())) {
            return;
        }
        AndroidUtils.startActivity(getActivity(), MsgTypeActivity.class);
        homeMsgCountView.hideAll();
    }

    private void onBannerSelected(int position, AdviceItem adviceItem) {
        homeBannerView.getTextView().setText(adviceItem.getTitle());
    }

    private void onBannerClick(int position, AdviceItem adviceItem) {
        AndroidUtils.startAdviceActivity(getActivity(), WebActivity.class, adviceItem);
    }

    private void onIconClick(int position, HomeIcon homeIcon) {
        handleIconJump(homeIcon);
    }

    private void onNewsClick(int position, AdviceItem adviceItem) {
        AndroidUtils.startAdviceActivity(getActivity(), WebActivity.class, adviceItem);
    }

    private void onMemberClick(int position, HomeMember homeMember) {
        AndroidUtils.startUrlActivity(getActivity(), WebActivity.class, homeMember.getUrl());
    }

    private void onActivityClick(int position, AdviceItem adviceItem) {
        AndroidUtils.startAdviceActivity(getActivity(), WebActivity.class, adviceItem);
    }

    private void onLoadFinished() {
        refreshLayout.setRefreshing(false);
    }


    @Override
    public void refreshData() {
        // If the page is scrolled down, the first call only scrolls to the top. The refresh
        // indicator starts only when the page is already at the top.
        if (mScrollView.getScrollY() != 0) {
            mScrollView.smoothScrollTo(0, 0);
        } else {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onRefresh() {
        reloadAll();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped when logged out, so the message view keeps whatever unread state it last had.
        if (LoginUtil.isLoggedIn()) {
            switchPresenter.checkUnreadMessages();
        }
    }

    private void reloadAll() {
        homeBannerView.loadAdvice();
        homePresenter.loadHomeData();
        homeActivityView.loadData();
    }




    @Override
    public void onHomeDataLoaded(HomeData homeData) {
        // Null data clears both lists instead of leaving the previous items visible.
        if (homeData != null) {
            homeIconView.setList(homeData.getHomeIconList());
            homeNewsView.setList(homeData.getHomeNewsList());
        } else {
            homeIconView.setList(null);
            homeNewsView.setList(null);
        }
    }

    @Override
    public void showCondition(Condition condition) {
        // Hides the loading shown by the JUMP_PHSM branch of handleIconJump.
        hideLoading();
        CouponPayHelper.openPayCode(getActivity(), condition);
    }

    @Override
    public void showUnreadMessages(boolean unread) {
        homeMsgCountView.setUnReadToast(unread);
    }

    /**
     * 各模块跳转
     */
    private void handleIconJump(HomeIcon item) {
        // Icons that need login do nothing when the user is not logged in.
        if (item.isNeedLogin()) {     //是否需要登录 后跳转，无需登录直接跳转
            if (!LoginUtil.isLoggedIn(getContext())) {
                return;
            }
        }
        if (item.getJumpType() == JumpType.JUMP_NATIVE.getKey()) {  //原生跳转
            IconTarget target = IconTarget.value(item.getValueKey());
            switch (IconTarget.value(item.getValueKey())) {
                case JUMP_NULL:
                    break;
                case JUMP_PHSM:
                    showLoading("");
                    conditionPresenter.loadConditions();
                    break;
                default:
                    // A native target with no class to open is ignored.
                    if (target.getJumpClazz() != null) {
                        Bundle bundle = target.getBundle();
                        if (bundle == null) {
                            bundle = new Bundle();
                        }
                        bundle.putString("title", item.getTitles());
                        AndroidUtils.startActivityWithExtras(getContext(), target.getJumpClazz(), bundle);
                    }
                    break;
            }
        } else if (item.getJumpType() == JumpType.JUMP_HTML.getKey()) {   //url跳转
            AndroidUtils.startUrlActivity(getActivity(), WebActivity.class, item.getUrls());
        }
    }

    private void startTimer() {
        // First tick after DELAY_TEMP seconds, then one every SPACE_TEMP seconds. Each tick is
        // posted from an io thread, not the main thread.
        Disposable disposable = Observable.interval(Timer.DELAY_TEMP,
                Timer.SPACE_TEMP, TimeUnit.SECONDS)
                .observeOn(Schedulers.io())
                .subscribe(aLong -> onTimerTick(aLong));
        // Kept in disposables with the fragment's other subscriptions.
        disposables.add(disposable);

    }

    /**
     * Static, so the timer lambda does not capture the fragment.
     */
    private static void onTimerTick(Long aLong) throws Exception {
        RxBus.getInstance().post(new Timer());
    }

    /**
     * Required by the implemented view contract. This screen ignores these pay-password callbacks.
     */
    @Override
    public void onPayPasswordSet() {}

    @Override
    public void onPayPasswordChecked() {}

    @Override
    public void onPayPasswordChanged() {}

    @Override
    public void onPayPasswordReset() {}

    @Override
    public void onPaySwitchChanged() {}

}
