/*
 * Builds the object graph for one activity: it takes an ActivityModule and an AppComponent through
 * its builder and wires every provider in initialize during construction. Each chain starts at the
 * ApiService that the AppComponent supplies. That service is wrapped in request, API or repository
 * objects, those feed presenter factories, and the presenters feed one members injector per
 * screen. Each inject overload passes an activity to its injector, which fills the activity's
 * injected members. Only the Activity and the activity Context come from the ActivityModule, and
 * both are wrapped in DoubleCheck so their first value is cached for this component's life. No
 * other provider here is cached by this component.
 */
package com.seldelin.cdccic.di.component;

import android.app.Activity;
import android.content.Context;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.di.module.ActivityContextFactory;
import com.seldelin.cdccic.di.module.ActivityFactory;
import com.seldelin.cdccic.di.module.ActivityModule;
import com.seldelin.cdccic.mvp.api.ActiveRequest;
import com.seldelin.cdccic.mvp.api.ActiveRequestFactory;
import com.seldelin.cdccic.mvp.api.AdviceRequest;
import com.seldelin.cdccic.mvp.api.AdviceRequestFactory;
import com.seldelin.cdccic.mvp.api.AdvRequest;
import com.seldelin.cdccic.mvp.api.AdvRequestFactory;
import com.seldelin.cdccic.mvp.api.AccountRepository;
import com.seldelin.cdccic.mvp.api.AccountRepositoryFactory;
import com.seldelin.cdccic.mvp.api.BillRequest;
import com.seldelin.cdccic.mvp.api.BillRequestFactory;
import com.seldelin.cdccic.mvp.api.QuestionRequest;
import com.seldelin.cdccic.mvp.api.QuestionRequestFactory;
import com.seldelin.cdccic.mvp.api.ConsultApi;
import com.seldelin.cdccic.mvp.api.ConsultApiFactory;
import com.seldelin.cdccic.mvp.api.CouponApi;
import com.seldelin.cdccic.mvp.api.CouponApiFactory;
import com.seldelin.cdccic.mvp.api.LoginApi;
import com.seldelin.cdccic.mvp.api.LoginApiFactory;
import com.seldelin.cdccic.mvp.api.MessageApi;
import com.seldelin.cdccic.mvp.api.MessageApiFactory;
import com.seldelin.cdccic.mvp.api.OptimumApi;
import com.seldelin.cdccic.mvp.api.OptimumApiFactory;
import com.seldelin.cdccic.mvp.api.OrderListApi;
import com.seldelin.cdccic.mvp.api.OrderListApiFactory;
import com.seldelin.cdccic.mvp.api.PayApi;
import com.seldelin.cdccic.mvp.api.PayApiFactory;
import com.seldelin.cdccic.mvp.api.SignRequest;
import com.seldelin.cdccic.mvp.api.SignRequestFactory;
import com.seldelin.cdccic.mvp.api.UserRequest;
import com.seldelin.cdccic.mvp.api.UserRequestFactory;
import com.seldelin.cdccic.mvp.api.VerifyCodeRepository;
import com.seldelin.cdccic.mvp.api.VerifyCodeRepositoryFactory;
import com.seldelin.cdccic.mvp.api.VersionRequest;
import com.seldelin.cdccic.mvp.api.VersionRequestFactory;
import com.seldelin.cdccic.mvp.presenter.AdvPresenter;
import com.seldelin.cdccic.mvp.presenter.AdvPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ActiveDetailPresenter;
import com.seldelin.cdccic.mvp.presenter.ActiveRecordPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ActiveRecordPresenter;
import com.seldelin.cdccic.mvp.presenter.ActiveListPresenter;
import com.seldelin.cdccic.mvp.presenter.ActiveListPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ActiveSignPersonPresenter;
import com.seldelin.cdccic.mvp.presenter.ActiveSignPersonPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.UnionCharmListPresenter;
import com.seldelin.cdccic.mvp.presenter.UnionCharmListPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.BillPresenter;
import com.seldelin.cdccic.mvp.presenter.BillPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.CouponPresenter;
import com.seldelin.cdccic.mvp.presenter.CouponPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.UserPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.UserPresenter;
import com.seldelin.cdccic.mvp.presenter.ConsultListPresenter;
import com.seldelin.cdccic.mvp.presenter.ConsultListPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ConsultPresenter;
import com.seldelin.cdccic.mvp.presenter.ConsultPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ActiveDetailPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.HomeIconPresenter;
import com.seldelin.cdccic.mvp.presenter.HomeIconPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.InvestigationPresenter;
import com.seldelin.cdccic.mvp.presenter.InvestigationPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.MessagePagePresenter;
import com.seldelin.cdccic.mvp.presenter.MessagePagePresenterFactory;
import com.seldelin.cdccic.mvp.presenter.MessageTypePresenter;
import com.seldelin.cdccic.mvp.presenter.MessageTypePresenterFactory;
import com.seldelin.cdccic.mvp.presenter.OptimumDetailPresenter;
import com.seldelin.cdccic.mvp.presenter.OptimumDetailPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.OptimumPlayerPresenter;
import com.seldelin.cdccic.mvp.presenter.OptimumPlayerPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.OptimumPresenter;
import com.seldelin.cdccic.mvp.presenter.OptimumPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.OrderListPresenter;
import com.seldelin.cdccic.mvp.presenter.OrderListPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.RechargeRecordPresenter;
import com.seldelin.cdccic.mvp.presenter.RechargeRecordPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.PayPresenter;
import com.seldelin.cdccic.mvp.presenter.PayPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ConsolationPresenter;
import com.seldelin.cdccic.mvp.presenter.ConsolationPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.SettingsPresenter;
import com.seldelin.cdccic.mvp.presenter.SettingsPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.StaffCasePresenter;
import com.seldelin.cdccic.mvp.presenter.StaffCasePresenterFactory;
import com.seldelin.cdccic.mvp.presenter.SubmitPresenter;
import com.seldelin.cdccic.mvp.presenter.PsychSubmitPresenter;
import com.seldelin.cdccic.mvp.presenter.SubmitPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.PsychSubmitPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.SuggestionPresenter;
import com.seldelin.cdccic.mvp.presenter.PsychSuggestionPresenter;
import com.seldelin.cdccic.mvp.presenter.SuggestionPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.PsychSuggestionPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.LoginPresenter;
import com.seldelin.cdccic.mvp.presenter.LoginPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.VerifyCodePresenter;
import com.seldelin.cdccic.mvp.presenter.VerifyCodePresenterFactory;
import com.seldelin.cdccic.mvp.presenter.VersionPresenter;
import com.seldelin.cdccic.mvp.presenter.VersionPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.WalletBalancePresenter;
import com.seldelin.cdccic.mvp.presenter.WalletBalancePresenterFactory;
import com.seldelin.cdccic.mvp.presenter.WalletInfoPresenter;
import com.seldelin.cdccic.mvp.presenter.WalletInfoPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.WalletRecordPresenter;
import com.seldelin.cdccic.mvp.presenter.WalletRecordPresenterFactory;
import com.seldelin.cdccic.mvp.ui.SplashActivity;
import com.seldelin.cdccic.mvp.ui.SplashActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.active.ActiveInfoActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveInfoActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.active.ActiveJoinActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveJoinActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.active.ActiveListActivity;
import com.seldelin.cdccic.mvp.ui.active.ActiveListActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.charm.UnionCharmListActivity;
import com.seldelin.cdccic.mvp.ui.charm.UnionCharmListActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.consolation.LiveConsolationActivity;
import com.seldelin.cdccic.mvp.ui.consolation.LiveConsolationActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.consult.ConsultDetailListActivity;
import com.seldelin.cdccic.mvp.ui.consult.ConsultDetailListActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.consult.ConsultThemeListActivity;
import com.seldelin.cdccic.mvp.ui.consult.ConsultThemeListActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.coupon.CouponPullActivity;
import com.seldelin.cdccic.mvp.ui.coupon.CouponPullActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.home.HomeNavigationActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeNavigationActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.investigation.InvestigationActivity;
import com.seldelin.cdccic.mvp.ui.investigation.InvestigationActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.law.LawHistoryActivity;
import com.seldelin.cdccic.mvp.ui.law.LawHistoryActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.law.LawServiceActivity;
import com.seldelin.cdccic.mvp.ui.law.LawServiceActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.message.MsgCenterActivity;
import com.seldelin.cdccic.mvp.ui.message.MsgCenterActivityInjector;
import com.seldelin.cdccic.mvp.ui.message.MsgTypeActivity;
import com.seldelin.cdccic.mvp.ui.message.MsgTypeActivityInjector;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumDetailActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumDetailActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumListActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumListActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumPlayerActivity;
import com.seldelin.cdccic.mvp.ui.optimum.OptimumPlayerActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.pay.OrderPayActivity;
import com.seldelin.cdccic.mvp.ui.pay.OrderPayActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.pay.charge.RechargeRecordActivity;
import com.seldelin.cdccic.mvp.ui.pay.charge.RechargeRecordActivityMembersInjector;
import com.seldelin.cdccic.mvp.ui.psych.PsychHistoryActivity;
import com.seldelin.cdccic.mvp.ui.psych.PsychHistoryActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.psych.PsychHomeActivity;
import com.seldelin.cdccic.mvp.ui.psych.PsychHomeActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.setting.ModifyPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ModifyPayPwdMembersInjector;
import com.seldelin.cdccic.mvp.ui.setting.ResetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ResetPayPwdMembersInjector;
import com.seldelin.cdccic.mvp.ui.setting.SafeCenterActivity;
import com.seldelin.cdccic.mvp.ui.setting.SafeCenterMembersInjector;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.SetPayPwdMembersInjector;
import com.seldelin.cdccic.mvp.ui.setting.ValidatePayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ValidatePayPwdMembersInjector;
import com.seldelin.cdccic.mvp.ui.setting.ValidateVerifyCodePayPwdActivity;
import com.seldelin.cdccic.mvp.ui.setting.ValidateVerifyCodePayPwdMembersInjector;
import com.seldelin.cdccic.mvp.ui.setting.WalletAcitivity;
import com.seldelin.cdccic.mvp.ui.setting.WalletMembersInjector;
import com.seldelin.cdccic.mvp.ui.user.AbutUsActivity;
import com.seldelin.cdccic.mvp.ui.user.AbutUsActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.user.OrderTypeListActivity;
import com.seldelin.cdccic.mvp.ui.user.OrderTypeListActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.user.UserInfoActivity;
import com.seldelin.cdccic.mvp.ui.user.UserInfoActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.wallet.NewWalletActivity;
import com.seldelin.cdccic.mvp.ui.wallet.NewWalletActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.wallet.WalletBalanceInfoActivity;
import com.seldelin.cdccic.mvp.ui.wallet.WalletBalanceInfoActivity_MembersInjector;
import com.seldelin.cdccic.mvp.ui.wallet.WalletRecordActivity;
import com.seldelin.cdccic.mvp.ui.wallet.WalletRecordActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Holds one provider or members injector per dependency. Every field is private, is assigned only
 * inside initialize during construction, and is only read afterwards, so after the constructor
 * returns none of the fields used by the inject methods is null.
 */
public final class ActivityComponentImpl implements ActivityComponent {
  /**
   * Injector for ValidatePayPwdActivity, built from the condition and settings presenter
   * providers.
   */
  private MembersInjector<ValidatePayPwdActivity> validatePayPwdActivityMembersInjector;

  private MembersInjector<ModifyPayPwdActivity> modifyPayPwdActivityMembersInjector;

  /**
   * Injector for ValidateVerifyCodePayPwdActivity; it reuses the verify-code presenter chain that
   * also serves LoginActivity.
   */
  private MembersInjector<ValidateVerifyCodePayPwdActivity>
      validateVerifyCodePayPwdActivityMembersInjector;

  private MembersInjector<ResetPayPwdActivity> resetPayPwdActivityMembersInjector;

  /**
   * Bill request wrapper over ApiService; its only consumer is billPresenterProvider, which in
   * turn feeds only WalletAcitivity's injector.
   */
  private Provider<BillRequest> billRequestProvider;

  private Provider<BillPresenter> billPresenterProvider;

  private MembersInjector<WalletAcitivity> walletAcitivityMembersInjector;

  /**
   * Order list API wrapper; it feeds OrderListPresenter, which only OrderTypeListActivity
   * receives.
   */
  private Provider<OrderListApi> orderListApiProvider;

  private Provider<OrderListPresenter> orderListPresenterProvider;

  private MembersInjector<OrderTypeListActivity> orderTypeListActivityMembersInjector;

  /**
   * Version request wrapper; the VersionPresenter built on it is shared by AbutUsActivity and
   * SplashActivity.
   */
  private Provider<VersionRequest> versionRequestProvider;

  private Provider<VersionPresenter> versionPresenterProvider;

  private MembersInjector<AbutUsActivity> abutUsActivityMembersInjector;

  private Provider<AdvRequest> advRequestProvider;

  /**
   * Despite its name, this provider yields AdvPresenter built from advRequestProvider;
   * SplashActivity receives it together with versionPresenterProvider.
   */
  private Provider<AdvPresenter> splashPresenterProvider;

  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * HomeIconPresenter is built directly on the ApiService provider, with no request wrapper in
   * between.
   */
  private Provider<HomeIconPresenter> homeIconPresenterProvider;

  private MembersInjector<HomeNavigationActivity> homeNavigationActivityMembersInjector;

  private Provider<UserRequest> userRequestProvider;

  private Provider<UserPresenter> userPresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private Provider<InvestigationPresenter> investigationPresenterProvider;

  private MembersInjector<InvestigationActivity> investigationActivityMembersInjector;

  /**
   * OptimumApi is shared by the list, detail and player presenters, so all three optimum screens
   * go through one API wrapper recipe.
   */
  private Provider<OptimumApi> optimumApiProvider;

  private Provider<OptimumPresenter> optimumPresenterProvider;

  private MembersInjector<OptimumListActivity> optimumListActivityMembersInjector;

  /**
   * ActiveRequest is the common input of the list, detail, sign-person and record presenters for
   * the active screens.
   */
  private Provider<ActiveRequest> activeRequestProvider;

  private Provider<ActiveListPresenter> activeListPresenterProvider;

  private MembersInjector<ActiveListActivity> activeListActivityMembersInjector;

  private Provider<OptimumDetailPresenter> optimumDetailPresenterProvider;

  private MembersInjector<OptimumDetailActivity> optimumDetailActivityMembersInjector;

  /**
   * AdviceRequest feeds only UnionCharmListPresenter.
   */
  private Provider<AdviceRequest> adviceRequestProvider;

  private Provider<UnionCharmListPresenter> unionCharmListPresenterProvider;

  private MembersInjector<UnionCharmListActivity> unionCharmListActivityMembersInjector;

  private Provider<OptimumPlayerPresenter> optimumPlayerPresenterProvider;

  private MembersInjector<OptimumPlayerActivity> optimumPlayerActivityMembersInjector;

  /**
   * The three wallet presenters are each built straight on the ApiService provider rather than on
   * a request wrapper.
   */
  private Provider<WalletInfoPresenter> walletInfoPresenterProvider;

  private MembersInjector<NewWalletActivity> newWalletActivityMembersInjector;

  private Provider<WalletBalancePresenter> walletBalancePresenterProvider;

  private MembersInjector<WalletBalanceInfoActivity> walletBalanceInfoActivityMembersInjector;

  private Provider<WalletRecordPresenter> walletRecordPresenterProvider;

  private MembersInjector<WalletRecordActivity> walletRecordActivityMembersInjector;

  /**
   * The detail and sign-person presenters both go into ActiveInfoActivity's injector, so that
   * screen receives two presenters.
   */
  private Provider<ActiveDetailPresenter> activeDetailPresenterProvider;

  private Provider<ActiveSignPersonPresenter> activeSignPersonPresenterProvider;

  private MembersInjector<ActiveInfoActivity> activeInfoActivityMembersInjector;

  private Provider<ActiveRecordPresenter> activeRecordPresenterProvider;

  private MembersInjector<ActiveJoinActivity> activeJoinActivityMembersInjector;

  /**
   * QuestionRequest is shared by the law and psych submit and suggestion presenters, four
   * presenters in all.
   */
  private Provider<QuestionRequest> questionRequestProvider;

  private Provider<SubmitPresenter> submitPresenterProvider;

  private MembersInjector<LawServiceActivity> lawServiceActivityMembersInjector;

  private Provider<SuggestionPresenter> suggestionPresenterProvider;

  private MembersInjector<LawHistoryActivity> lawHistoryActivityMembersInjector;

  private Provider<PsychSubmitPresenter> psychSubmitPresenterProvider;

  private MembersInjector<PsychHomeActivity> psychHomeActivityMembersInjector;

  private Provider<PsychSuggestionPresenter> psychSuggestionPresenterProvider;

  private MembersInjector<PsychHistoryActivity> psychHistoryActivityMembersInjector;

  /**
   * ConsultApi is shared by the detail-list and theme-list presenters.
   */
  private Provider<ConsultApi> consultApiProvider;

  private Provider<ConsultPresenter> consultPresenterProvider;

  private MembersInjector<ConsultDetailListActivity> consultDetailListActivityMembersInjector;

  private Provider<ConsultListPresenter> consultListPresenterProvider;

  private MembersInjector<ConsultThemeListActivity> consultThemeListActivityMembersInjector;

  private Provider<CouponApi> couponApiProvider;

  private Provider<CouponPresenter> couponPresenterProvider;

  private MembersInjector<CouponPullActivity> couponPullActivityMembersInjector;

  /**
   * ConsolationPresenter is built on the ApiService provider directly.
   */
  private Provider<ConsolationPresenter> consolationPresenterProvider;

  private MembersInjector<LiveConsolationActivity> liveConsolationActivityMembersInjector;

  private Provider<RechargeRecordPresenter> rechargeRecordPresenterProvider;

  private MembersInjector<RechargeRecordActivity> rechargeRecordActivityMembersInjector;

  /**
   * Activity-scoped Context from the ActivityModule; it is wrapped in DoubleCheck, so the first
   * value is cached and returned on every later get.
   */
  private Provider<Context> activityContextProvider;

  /**
   * Application Context taken from the AppComponent on every get; this component does not cache
   * it, but AppComponentImpl returns its own cached instance.
   */
  private Provider<Context> appContextProvider;

  /**
   * The Activity from the ActivityModule, cached by DoubleCheck like the activity Context.
   */
  private Provider<Activity> providesActivityProvider;

  /**
   * Root of the request, API and repository chains below; each get asks the AppComponent for its
   * ApiService instead of holding one here.
   */
  private Provider<ApiService> getApiServiceProvider;

  private Provider<LoginApi> loginApiProvider;

  /**
   * LoginPresenter is shared by LoginActivity and SafeCenterActivity.
   */
  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<VerifyCodeRepository> verifyCodeRepositoryProvider;

  /**
   * VerifyCodePresenter is shared by LoginActivity and ValidateVerifyCodePayPwdActivity.
   */
  private Provider<VerifyCodePresenter> verifyCodePresenterProvider;

  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  /**
   * MessageApi feeds both the message-type and message-page presenters.
   */
  private Provider<MessageApi> messageApiProvider;

  private Provider<MessageTypePresenter> messageTypePresenterProvider;

  private MembersInjector<MsgTypeActivity> msgTypeActivityMembersInjector;

  private Provider<MessagePagePresenter> messagePagePresenterProvider;

  private MembersInjector<MsgCenterActivity> msgCenterActivityMembersInjector;

  private Provider<PayApi> payApiProvider;

  private Provider<PayPresenter> payPresenterProvider;

  private Provider<AccountRepository> accountRepositoryProvider;

  /**
   * ConditionPresenter, built on AccountRepository, is the most reused presenter here: the
   * order-pay, safe-center, set, validate, modify and reset pay-password screens all receive it.
   */
  private Provider<ConditionPresenter> conditionPresenterProvider;

  private MembersInjector<OrderPayActivity> orderPayActivityMembersInjector;

  private MembersInjector<SafeCenterActivity> safeCenterActivityMembersInjector;

  private Provider<StaffCasePresenter> staffCasePresenterProvider;

  private MembersInjector<HomeActivity> homeActivityMembersInjector;

  private MembersInjector<SetPayPwdActivity> setPayPwdActivityMembersInjector;

  /**
   * SignRequest feeds only SettingsPresenter, which only ValidatePayPwdActivity receives.
   */
  private Provider<SignRequest> signRequestProvider;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  /**
   * Private, so instances come only from ActivityComponentBuilder.build, which has already
   * rejected a missing module or AppComponent before this runs.
   */
  private ActivityComponentImpl(ActivityComponentBuilder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point for creating a component; the returned builder must be given both inputs before
   * build.
   */
  public static ActivityComponentBuilder newBuilder() {
    return new ActivityComponentBuilder();
  }

  /**
   * Wires the graph bottom-up. Each create call receives the field's value at the moment of the
   * call, so a provider must be assigned before any line that passes it on. Moving a consumer
   * above its input would hand it null. The same builder values are read only here, so later
   * changes to the builder do not affect this component.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final ActivityComponentBuilder builder) {

    // DoubleCheck makes this provider create the activity Context once and return that same object
    // for the rest of this component's life.
    this.activityContextProvider =
        DoubleCheck.provider(ActivityContextFactory.create(builder.activityModule));

    // The anonymous Factory copies the builder's AppComponent into a final field when it is
    // created, so later get calls never touch the builder again.
    this.appContextProvider =
        new Factory<Context>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            // If the AppComponent returns null, checkNotNull throws a NullPointerException with
            // this message instead of passing null on to a consumer.
            return Preconditions.checkNotNull(
                appComponent.getContext(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    this.providesActivityProvider =
        DoubleCheck.provider(ActivityFactory.create(builder.activityModule));

    // Built the same way as the application Context provider: it reads the AppComponent once into
    // a final field and forwards each get to getDataManager.
    this.getApiServiceProvider =
        new Factory<ApiService>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public ApiService get() {
            // Guards the shared ApiService the same way: a null from the AppComponent fails here
            // with a NullPointerException rather than deep inside a presenter.
            return Preconditions.checkNotNull(
                appComponent.getDataManager(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // First link of the login chain; every later API or repository wrapper is built on
    // getApiServiceProvider the same way.
    this.loginApiProvider = LoginApiFactory.create(getApiServiceProvider);

    // The noOp members injector means no field injection runs on the presenter after it is built.
    // Every presenter factory below uses the same pattern, and only the second argument changes.
    this.loginPresenterProvider =
        LoginPresenterFactory.create(
            MembersInjectors.<LoginPresenter>noOp(), loginApiProvider);

    this.verifyCodeRepositoryProvider = VerifyCodeRepositoryFactory.create(getApiServiceProvider);

    this.verifyCodePresenterProvider =
        VerifyCodePresenterFactory.create(
            MembersInjectors.<VerifyCodePresenter>noOp(), verifyCodeRepositoryProvider);

    // LoginActivity receives two presenters, so both of their providers must already be assigned
    // above this line.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(loginPresenterProvider, verifyCodePresenterProvider);

    this.messageApiProvider = MessageApiFactory.create(getApiServiceProvider);

    // Message-type and message-page presenters share messageApiProvider but are separate
    // factories, so each screen gets its own presenter recipe.
    this.messageTypePresenterProvider =
        MessageTypePresenterFactory.create(
            MembersInjectors.<MessageTypePresenter>noOp(), messageApiProvider);

    this.msgTypeActivityMembersInjector =
        MsgTypeActivityInjector.create(messageTypePresenterProvider);

    this.messagePagePresenterProvider =
        MessagePagePresenterFactory.create(
            MembersInjectors.<MessagePagePresenter>noOp(), messageApiProvider);

    this.msgCenterActivityMembersInjector =
        MsgCenterActivityInjector.create(messagePagePresenterProvider);

    this.payApiProvider = PayApiFactory.create(getApiServiceProvider);

    this.payPresenterProvider =
        PayPresenterFactory.create(MembersInjectors.<PayPresenter>noOp(), payApiProvider);

    this.accountRepositoryProvider = AccountRepositoryFactory.create(getApiServiceProvider);

    this.conditionPresenterProvider =
        ConditionPresenterFactory.create(
            MembersInjectors.<ConditionPresenter>noOp(), accountRepositoryProvider);

    // Worked trace for OrderPayActivity: ApiService feeds PayApi, which feeds PayPresenter, and
    // ApiService also feeds AccountRepository, which feeds ConditionPresenter. Both presenter
    // providers then go into this injector.
    this.orderPayActivityMembersInjector =
        OrderPayActivity_MembersInjector.create(payPresenterProvider, conditionPresenterProvider);

    // Reuses the condition and login presenter providers built above; no new chain is created for
    // this screen.
    this.safeCenterActivityMembersInjector =
        SafeCenterMembersInjector.create(conditionPresenterProvider, loginPresenterProvider);

    this.staffCasePresenterProvider =
        StaffCasePresenterFactory.create(
            MembersInjectors.<StaffCasePresenter>noOp(), getApiServiceProvider);

    // HomeActivity's only dependency is StaffCasePresenter, which sits directly on the ApiService
    // provider.
    this.homeActivityMembersInjector = HomeActivity_MembersInjector.create(staffCasePresenterProvider);

    // The set, modify and reset pay-password screens each need only conditionPresenterProvider, so
    // it must be assigned before all three.
    this.setPayPwdActivityMembersInjector =
        SetPayPwdMembersInjector.create(conditionPresenterProvider);

    this.signRequestProvider = SignRequestFactory.create(getApiServiceProvider);

    this.settingsPresenterProvider =
        SettingsPresenterFactory.create(
            MembersInjectors.<SettingsPresenter>noOp(), signRequestProvider);

    // ValidatePayPwdActivity is the only screen that receives SettingsPresenter, so the
    // sign-request chain just above exists for it alone.
    this.validatePayPwdActivityMembersInjector =
        ValidatePayPwdMembersInjector
            .create(conditionPresenterProvider, settingsPresenterProvider);

    this.modifyPayPwdActivityMembersInjector =
        ModifyPayPwdMembersInjector.create(conditionPresenterProvider);

    // Reuses the verify-code presenter from the login chain rather than building a second one.
    this.validateVerifyCodePayPwdActivityMembersInjector =
        ValidateVerifyCodePayPwdMembersInjector.create(verifyCodePresenterProvider);

    this.resetPayPwdActivityMembersInjector =
        ResetPayPwdMembersInjector.create(conditionPresenterProvider);

    this.billRequestProvider = BillRequestFactory.create(getApiServiceProvider);

    this.billPresenterProvider =
        BillPresenterFactory.create(
            MembersInjectors.<BillPresenter>noOp(), billRequestProvider);

    // The class name WalletAcitivity is used as it stands; its injector receives only the bill
    // presenter.
    this.walletAcitivityMembersInjector =
        WalletMembersInjector.create(billPresenterProvider);

    this.orderListApiProvider = OrderListApiFactory.create(getApiServiceProvider);

    this.orderListPresenterProvider =
        OrderListPresenterFactory.create(
            MembersInjectors.<OrderListPresenter>noOp(), orderListApiProvider);

    this.orderTypeListActivityMembersInjector =
        OrderTypeListActivity_MembersInjector.create(orderListPresenterProvider);

    this.versionRequestProvider = VersionRequestFactory.create(getApiServiceProvider);

    this.versionPresenterProvider =
        VersionPresenterFactory.create(
            MembersInjectors.<VersionPresenter>noOp(), versionRequestProvider);

    // AbutUsActivity receives versionPresenterProvider, which SplashActivity also needs further
    // down, so this chain has to stay above the splash wiring.
    this.abutUsActivityMembersInjector =
        AbutUsActivity_MembersInjector.create(versionPresenterProvider);

    this.advRequestProvider = AdvRequestFactory.create(getApiServiceProvider);

    this.splashPresenterProvider =
        AdvPresenterFactory.create(
            MembersInjectors.<AdvPresenter>noOp(), advRequestProvider);

    // SplashActivity gets two presenters, the version one built above and the AdvPresenter stored
    // in splashPresenterProvider.
    this.splashActivityMembersInjector =
        SplashActivity_MembersInjector.create(
            versionPresenterProvider, splashPresenterProvider);

    // HomeIconPresenter skips a request wrapper and takes the ApiService provider directly.
    this.homeIconPresenterProvider =
        HomeIconPresenterFactory.create(
            MembersInjectors.<HomeIconPresenter>noOp(), getApiServiceProvider);

    this.homeNavigationActivityMembersInjector =
        HomeNavigationActivity_MembersInjector.create(
            homeIconPresenterProvider);

    this.userRequestProvider = UserRequestFactory.create(getApiServiceProvider);

    this.userPresenterProvider =
        UserPresenterFactory.create(
            MembersInjectors.<UserPresenter>noOp(), userRequestProvider);

    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(userPresenterProvider);

    this.investigationPresenterProvider =
        InvestigationPresenterFactory.create(
            MembersInjectors.<InvestigationPresenter>noOp(), getApiServiceProvider);

    this.investigationActivityMembersInjector =
        InvestigationActivity_MembersInjector.create(investigationPresenterProvider);

    this.optimumApiProvider = OptimumApiFactory.create(getApiServiceProvider);

    // The optimum list, detail and player presenters all take optimumApiProvider, so it must be
    // assigned before all three.
    this.optimumPresenterProvider =
        OptimumPresenterFactory.create(
            MembersInjectors.<OptimumPresenter>noOp(), optimumApiProvider);

    this.optimumListActivityMembersInjector =
        OptimumListActivity_MembersInjector.create(optimumPresenterProvider);

    this.activeRequestProvider = ActiveRequestFactory.create(getApiServiceProvider);

    // The active list, detail, sign-person and record presenters all take activeRequestProvider,
    // which is assigned just above.
    this.activeListPresenterProvider =
        ActiveListPresenterFactory.create(
            MembersInjectors.<ActiveListPresenter>noOp(), activeRequestProvider);

    this.activeListActivityMembersInjector =
        ActiveListActivity_MembersInjector.create(activeListPresenterProvider);

    this.optimumDetailPresenterProvider =
        OptimumDetailPresenterFactory.create(
            MembersInjectors.<OptimumDetailPresenter>noOp(),
            optimumApiProvider);

    this.optimumDetailActivityMembersInjector =
        OptimumDetailActivity_MembersInjector.create(
            optimumDetailPresenterProvider);

    this.adviceRequestProvider = AdviceRequestFactory.create(getApiServiceProvider);

    // AdviceRequest is consumed here only.
    this.unionCharmListPresenterProvider =
        UnionCharmListPresenterFactory.create(
            MembersInjectors.<UnionCharmListPresenter>noOp(), adviceRequestProvider);

    this.unionCharmListActivityMembersInjector =
        UnionCharmListActivity_MembersInjector.create(unionCharmListPresenterProvider);

    this.optimumPlayerPresenterProvider =
        OptimumPlayerPresenterFactory.create(
            MembersInjectors.<OptimumPlayerPresenter>noOp(),
            optimumApiProvider);

    this.optimumPlayerActivityMembersInjector =
        OptimumPlayerActivity_MembersInjector.create(
            optimumPlayerPresenterProvider);

    // The wallet info, balance and record presenters are each built on the raw ApiService
    // provider.
    this.walletInfoPresenterProvider =
        WalletInfoPresenterFactory.create(
            MembersInjectors.<WalletInfoPresenter>noOp(), getApiServiceProvider);

    this.newWalletActivityMembersInjector =
        NewWalletActivity_MembersInjector.create(walletInfoPresenterProvider);

    this.walletBalancePresenterProvider =
        WalletBalancePresenterFactory.create(
            MembersInjectors.<WalletBalancePresenter>noOp(),
            getApiServiceProvider);

    this.walletBalanceInfoActivityMembersInjector =
        WalletBalanceInfoActivity_MembersInjector.create(
            walletBalancePresenterProvider);

    this.walletRecordPresenterProvider =
        WalletRecordPresenterFactory.create(
            MembersInjectors.<WalletRecordPresenter>noOp(),
            getApiServiceProvider);

    this.walletRecordActivityMembersInjector =
        WalletRecordActivity_MembersInjector.create(walletRecordPresenterProvider);

    this.activeDetailPresenterProvider =
        ActiveDetailPresenterFactory.create(
            MembersInjectors.<ActiveDetailPresenter>noOp(), activeRequestProvider);

    this.activeSignPersonPresenterProvider =
        ActiveSignPersonPresenterFactory.create(
            MembersInjectors.<ActiveSignPersonPresenter>noOp(),
            activeRequestProvider);

    // ActiveInfoActivity needs both the detail and sign-person presenters, so both must be
    // assigned before this injector is created.
    this.activeInfoActivityMembersInjector =
        ActiveInfoActivity_MembersInjector.create(activeDetailPresenterProvider,
            activeSignPersonPresenterProvider);

    this.activeRecordPresenterProvider =
        ActiveRecordPresenterFactory.create(
            MembersInjectors.<ActiveRecordPresenter>noOp(), activeRequestProvider);

    this.activeJoinActivityMembersInjector =
        ActiveJoinActivity_MembersInjector.create(activeRecordPresenterProvider);

    this.questionRequestProvider = QuestionRequestFactory.create(getApiServiceProvider);

    // The law submit and suggestion presenters and the psych submit and suggestion presenters all
    // share questionRequestProvider.
    this.submitPresenterProvider =
        SubmitPresenterFactory.create(
            MembersInjectors.<SubmitPresenter>noOp(), questionRequestProvider);

    this.lawServiceActivityMembersInjector = LawServiceActivity_MembersInjector.create(submitPresenterProvider);

    this.suggestionPresenterProvider =
        SuggestionPresenterFactory.create(
            MembersInjectors.<SuggestionPresenter>noOp(), questionRequestProvider);

    this.lawHistoryActivityMembersInjector =
        LawHistoryActivity_MembersInjector.create(suggestionPresenterProvider);

    this.psychSubmitPresenterProvider =
        PsychSubmitPresenterFactory.create(
            MembersInjectors.<PsychSubmitPresenter>noOp(), questionRequestProvider);

    this.psychHomeActivityMembersInjector =
        PsychHomeActivity_MembersInjector.create(psychSubmitPresenterProvider);

    this.psychSuggestionPresenterProvider =
        PsychSuggestionPresenterFactory.create(
            MembersInjectors.<PsychSuggestionPresenter>noOp(), questionRequestProvider);

    this.psychHistoryActivityMembersInjector =
        PsychHistoryActivity_MembersInjector.create(psychSuggestionPresenterProvider);

    this.consultApiProvider = ConsultApiFactory.create(getApiServiceProvider);

    // Consult detail and theme screens share consultApiProvider through two separate presenter
    // factories.
    this.consultPresenterProvider =
        ConsultPresenterFactory.create(
            MembersInjectors.<ConsultPresenter>noOp(), consultApiProvider);

    this.consultDetailListActivityMembersInjector =
        ConsultDetailListActivity_MembersInjector.create(consultPresenterProvider);

    this.consultListPresenterProvider =
        ConsultListPresenterFactory.create(
            MembersInjectors.<ConsultListPresenter>noOp(), consultApiProvider);

    this.consultThemeListActivityMembersInjector =
        ConsultThemeListActivity_MembersInjector.create(consultListPresenterProvider);

    this.couponApiProvider = CouponApiFactory.create(getApiServiceProvider);

    // The coupon chain is independent of the others; only CouponPullActivity consumes it.
    this.couponPresenterProvider =
        CouponPresenterFactory.create(
            MembersInjectors.<CouponPresenter>noOp(), couponApiProvider);

    this.couponPullActivityMembersInjector =
        CouponPullActivity_MembersInjector.create(couponPresenterProvider);

    this.consolationPresenterProvider =
        ConsolationPresenterFactory.create(
            MembersInjectors.<ConsolationPresenter>noOp(), getApiServiceProvider);

    this.liveConsolationActivityMembersInjector =
        LiveConsolationActivity_MembersInjector.create(consolationPresenterProvider);

    // RechargeRecordPresenter sits directly on the ApiService provider, like the wallet
    // presenters.
    this.rechargeRecordPresenterProvider =
        RechargeRecordPresenterFactory.create(
            MembersInjectors.<RechargeRecordPresenter>noOp(), getApiServiceProvider);

    this.rechargeRecordActivityMembersInjector =
        RechargeRecordActivityMembersInjector.create(rechargeRecordPresenterProvider);

  }

  /**
   * Each inject overload hands the activity to the injector prepared in initialize, which sets the
   * activity's injected members from the matching providers. The activity's injected members are
   * only filled once this runs.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(MsgTypeActivity msgTypeActivity) {
    msgTypeActivityMembersInjector.injectMembers(msgTypeActivity);
  }

  @Override
  public void inject(MsgCenterActivity msgCenterActivity) {
    msgCenterActivityMembersInjector.injectMembers(msgCenterActivity);
  }

  /**
   * The injector pulls from payPresenterProvider and conditionPresenterProvider, and each get in
   * turn asks the AppComponent for the ApiService.
   */
  @Override
  public void inject(OrderPayActivity orderPayActivity) {
    orderPayActivityMembersInjector.injectMembers(orderPayActivity);
  }

  @Override
  public void inject(SafeCenterActivity safeCenterActivity) {
    // SafeCenterActivity is filled from the same condition and login presenter providers that
    // other screens use.
    safeCenterActivityMembersInjector.injectMembers(safeCenterActivity);
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    homeActivityMembersInjector.injectMembers(homeActivity);
  }

  @Override
  public void inject(SetPayPwdActivity setPayPwdActivity) {
    setPayPwdActivityMembersInjector.injectMembers(setPayPwdActivity);
  }

  @Override
  public void inject(ValidatePayPwdActivity validatePayPwdActivity) {
    validatePayPwdActivityMembersInjector.injectMembers(validatePayPwdActivity);
  }

  @Override
  public void inject(ModifyPayPwdActivity modifyPayPwdActivity) {
    modifyPayPwdActivityMembersInjector.injectMembers(modifyPayPwdActivity);
  }

  @Override
  public void inject(ValidateVerifyCodePayPwdActivity validateVerifyCodePayPwdActivity) {
    validateVerifyCodePayPwdActivityMembersInjector.injectMembers(validateVerifyCodePayPwdActivity);
  }

  @Override
  public void inject(ResetPayPwdActivity resetPayPwdActivity) {
    resetPayPwdActivityMembersInjector.injectMembers(resetPayPwdActivity);
  }

  @Override
  public void inject(WalletAcitivity walletAcitivity) {
    // WalletAcitivity is filled only with the bill presenter.
    walletAcitivityMembersInjector.injectMembers(walletAcitivity);
  }

  @Override
  public void inject(OrderTypeListActivity orderTypeListActivity) {
    orderTypeListActivityMembersInjector.injectMembers(orderTypeListActivity);
  }

  @Override
  public void inject(AbutUsActivity abutUsActivity) {
    abutUsActivityMembersInjector.injectMembers(abutUsActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    // SplashActivity receives both the version presenter and the AdvPresenter.
    splashActivityMembersInjector.injectMembers(splashActivity);
  }

  @Override
  public void inject(HomeNavigationActivity homeNavigationActivity) {
    homeNavigationActivityMembersInjector.injectMembers(homeNavigationActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  @Override
  public void inject(InvestigationActivity investigationActivity) {
    investigationActivityMembersInjector.injectMembers(investigationActivity);
  }

  @Override
  public void inject(OptimumListActivity optimumListActivity) {
    optimumListActivityMembersInjector.injectMembers(optimumListActivity);
  }

  @Override
  public void inject(ActiveListActivity activeListActivity) {
    activeListActivityMembersInjector.injectMembers(activeListActivity);
  }

  @Override
  public void inject(OptimumDetailActivity optimumDetailActivity) {
    optimumDetailActivityMembersInjector.injectMembers(optimumDetailActivity);
  }

  @Override
  public void inject(UnionCharmListActivity unionCharmListActivity) {
    unionCharmListActivityMembersInjector.injectMembers(unionCharmListActivity);
  }

  @Override
  public void inject(OptimumPlayerActivity optimumPlayerActivity) {
    optimumPlayerActivityMembersInjector.injectMembers(optimumPlayerActivity);
  }

  @Override
  public void inject(NewWalletActivity newWalletActivity) {
    newWalletActivityMembersInjector.injectMembers(newWalletActivity);
  }

  @Override
  public void inject(WalletBalanceInfoActivity walletBalanceInfoActivity) {
    walletBalanceInfoActivityMembersInjector.injectMembers(walletBalanceInfoActivity);
  }

  @Override
  public void inject(WalletRecordActivity walletRecordActivity) {
    walletRecordActivityMembersInjector.injectMembers(walletRecordActivity);
  }

  @Override
  public void inject(ActiveInfoActivity activeInfoActivity) {
    // ActiveInfoActivity is the active screen that gets two presenters, detail and sign-person.
    activeInfoActivityMembersInjector.injectMembers(activeInfoActivity);
  }

  @Override
  public void inject(ActiveJoinActivity activeJoinActivity) {
    activeJoinActivityMembersInjector.injectMembers(activeJoinActivity);
  }

  @Override
  public void inject(LawServiceActivity lawServiceActivity) {
    lawServiceActivityMembersInjector.injectMembers(lawServiceActivity);
  }

  @Override
  public void inject(LawHistoryActivity lawHistoryActivity) {
    lawHistoryActivityMembersInjector.injectMembers(lawHistoryActivity);
  }

  @Override
  public void inject(PsychHomeActivity psychHomeActivity) {
    psychHomeActivityMembersInjector.injectMembers(psychHomeActivity);
  }

  @Override
  public void inject(PsychHistoryActivity psychHistoryActivity) {
    psychHistoryActivityMembersInjector.injectMembers(psychHistoryActivity);
  }

  @Override
  public void inject(ConsultDetailListActivity consultDetailListActivity) {
    consultDetailListActivityMembersInjector.injectMembers(consultDetailListActivity);
  }

  @Override
  public void inject(ConsultThemeListActivity consultThemeListActivity) {
    consultThemeListActivityMembersInjector.injectMembers(consultThemeListActivity);
  }

  @Override
  public void inject(CouponPullActivity couponPullActivity) {
    couponPullActivityMembersInjector.injectMembers(couponPullActivity);
  }

  @Override
  public void inject(LiveConsolationActivity liveConsolationActivity) {
    liveConsolationActivityMembersInjector.injectMembers(liveConsolationActivity);
  }

  @Override
  public void inject(RechargeRecordActivity rechargeRecordActivity) {
    // RechargeRecordActivity is filled from rechargeRecordPresenterProvider alone.
    rechargeRecordActivityMembersInjector.injectMembers(rechargeRecordActivity);
  }

  /**
   * Collects the two required inputs; both setters return the builder so calls can be chained in
   * either order before build.
   */
  public static final class ActivityComponentBuilder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    /**
     * Private so callers must go through newBuilder.
     */
    private ActivityComponentBuilder() {}

    /**
     * Checks both inputs before constructing. A missing one throws IllegalStateException naming
     * the unset type, so a component is never built half-wired.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new ActivityComponentImpl(this);
    }

    public ActivityComponentBuilder activityModule(ActivityModule activityModule) {
      // A null module is rejected here with a NullPointerException, so the null check in build
      // only catches a setter that was never called.
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public ActivityComponentBuilder appComponent(AppComponent appComponent) {
      // A null AppComponent is rejected here in the same way as a null module.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
