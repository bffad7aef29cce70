/*
 * Declares the Dagger component that fills the injected fields of each listed activity, and Dagger
 * generates its implementation from this interface. Building it needs an AppComponent, so only
 * ActivityModule's bindings plus what AppComponent exposes (an application Context and ApiService)
 * can reach these activities. An activity passes itself to the matching inject overload, and
 * bindings scoped with @PerActivity are shared only within one component instance.
 */
package com.seldelin.cdccic.di.component;

import com.seldelin.cdccic.di.module.ActivityModule;
import com.seldelin.cdccic.di.scope.PerActivity;
import com.seldelin.cdccic.mvp.ui.SplashActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveInfoActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveJoinActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveListActivity;
import com.seldelin.cdccic.mvp.ui.charm.UnionCharmListActivity;
import com.seldelin.cdccic.mvp.ui.consolation.LiveConsolationActivity;
import com.seldelin.cdccic.mvp.ui.consult.ConsultDetailListActivity;
import com.seldelin.cdccic.mvp.ui.consult.ConsultThemeListActivity;
import com.seldelin.cdccic.mvp.ui.coupon.CouponPullActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeNavigationActivity;
import com.seldelin.cdccic.mvp.ui.investigation.InvestigationActivity;
import com.seldelin.cdccic.mvp.ui.law.LawHistoryActivity;
import com.seldelin.cdccic.mvp.ui.law.LawServiceActivity;
import com.seldelin.cdccic.mvp.ui.message.MsgCenterActivity;
import com.seldelin.cdccic.mvp.ui.message.MsgTypeActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumDetailActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumListActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumPlayerActivity;
import com.seldelin.cdccic.mvp.ui.pay.OrderPayActivity;
import com.seldelin.cdccic.mvp.ui.pay.charge.RechargeRecordActivity;
import com.seldelin.cdccic.mvp.ui.psych.PsychHistoryActivity;
import com.seldelin.cdccic.mvp.ui.psych.PsychHomeActivity;
import com.seldelin.cdccic.mvp.ui.setting.ModifyPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ResetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ValidatePayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.WalletAcitivity;
import com.seldelin.cdccic.mvp.ui.user.AbutUsActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.mvp.ui.user.OrderTypeListActivity;
import com.seldelin.cdccic.mvp.ui.user.UserInfoActivity;
import com.seldelin.cdccic.mvp.ui.wallet.NewWalletActivity;
import com.seldelin.cdccic.mvp.ui.wallet.WalletBalanceInfoActivity;
import com.seldelin.cdccic.mvp.ui.wallet.WalletRecordActivity;

import dagger.Component;

// Activity 级别的注入组件，依赖 AppComponent 提供的上下文和网络数据
@PerActivity
@Component(dependencies = AppComponent.class,
        modules = {
                ActivityModule.class
        })
public interface ActivityComponent {

    // Overloads are chosen by the argument's static type, so each activity must be passed as its
    // own class. Passing it through a supertype reference injects only that supertype's fields,
    // and a class with no overload here cannot be injected at all.
    void inject(SplashActivity activity);

    // Activity
    void inject(ActiveInfoActivity activity);
    // Adding an activity needs a new overload here. Dagger then checks, when the project builds,
    // that every injected field of that class can be supplied from ActivityModule or from what
    // AppComponent exposes.
    void inject(ActiveJoinActivity activity);
    void inject(ActiveListActivity activity);
    void inject(UnionCharmListActivity activity);
    void inject(LiveConsolationActivity activity);
    void inject(ConsultDetailListActivity activity);
    void inject(ConsultThemeListActivity activity);
    void inject(CouponPullActivity activity);
    void inject(HomeActivity activity);
    void inject(HomeNavigationActivity activity);
    void inject(InvestigationActivity activity);
    void inject(LawHistoryActivity activity);
    void inject(LawServiceActivity activity);
    void inject(MsgCenterActivity activity);
    void inject(MsgTypeActivity activity);
    void inject(OptimumDetailActivity activity);
    void inject(OptimumListActivity activity);
    void inject(OptimumPlayerActivity activity);
    void inject(OrderPayActivity activity);
    void inject(RechargeRecordActivity activity);
    void inject(PsychHistoryActivity activity);
    void inject(PsychHomeActivity activity);

    /*设置中心*/
    void inject(ModifyPayPwdActivity activity);
    void inject(ResetPayPwdActivity activity);
    void inject(SafeCenterActivity activity);
    void inject(SetPayPwdActivity activity);
    void inject(ValidatePayPwdActivity activity);
    void inject(ValidateVerifyCodePayPwdActivity activity);
    void inject(WalletAcitivity activity);
    /*个人中心*/
    void inject(AbutUsActivity activity);
    void inject(LoginActivity activity);
    void inject(OrderTypeListActivity activity);
    void inject(UserInfoActivity activity);
    /*钱包中心*/
    void inject(NewWalletActivity activity);
    void inject(WalletBalanceInfoActivity activity);
    // Each overload returns nothing: the activity passed in is filled in place, and Dagger leaves
    // alone any field it does not mark for injection.
    void inject(WalletRecordActivity activity);

}
