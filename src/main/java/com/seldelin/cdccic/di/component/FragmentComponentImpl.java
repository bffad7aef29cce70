/*
 * Wires presenters into the app's fragments through Dagger-style providers and member injectors. A
 * caller gets a FragmentComponentBuilder from builder(), sets a FragmentModule and an
 * AppComponent, and calls build(); the constructor then runs initialize once to assemble the whole
 * provider graph. Every API, repository and presenter provider except the location-weather
 * presenter draws, directly or through an API object, on dataManagerProvider, which asks the
 * AppComponent for its ApiService. Each inject overload hands the fragment to its MembersInjector,
 * which takes presenters from those providers and sets them on the fragment. Only the two
 * FragmentModule providers are wrapped in DoubleCheck, so this component caches nothing else.
 */
package com.seldelin.cdccic.di.component;

import android.app.Activity;
import android.content.Context;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.di.module.FragmentActivityFactory;
import com.seldelin.cdccic.di.module.FragmentContextFactory;
import com.seldelin.cdccic.di.module.FragmentModule;
import com.seldelin.cdccic.mvp.api.AccountRepositoryFactory;
import com.seldelin.cdccic.mvp.api.AdviceRequestFactory;
import com.seldelin.cdccic.mvp.api.AdviceRequest;
import com.seldelin.cdccic.mvp.api.UserRequestFactory;
import com.seldelin.cdccic.mvp.api.BillApi;
import com.seldelin.cdccic.mvp.api.BillApiFactory;
import com.seldelin.cdccic.mvp.api.ConsultApi;
import com.seldelin.cdccic.mvp.api.ConsultApiFactory;
import com.seldelin.cdccic.mvp.api.CouponApi;
import com.seldelin.cdccic.mvp.api.CouponApiFactory;
import com.seldelin.cdccic.mvp.api.MessageApi;
import com.seldelin.cdccic.mvp.api.MessageApiFactory;
import com.seldelin.cdccic.mvp.api.PayApi;
import com.seldelin.cdccic.mvp.api.PayApiFactory;
import com.seldelin.cdccic.mvp.api.UserRequest;
import com.seldelin.cdccic.mvp.api.AccountRepository;
import com.seldelin.cdccic.mvp.presenter.UnionCharmPresenter;
import com.seldelin.cdccic.mvp.presenter.AdvicePresenter;
import com.seldelin.cdccic.mvp.presenter.UnionCharmPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.AdvicePresenterFactory;
import com.seldelin.cdccic.mvp.presenter.BillListPresenter;
import com.seldelin.cdccic.mvp.presenter.BillListPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.UserPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.ConditionPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ConsultListPresenter;
import com.seldelin.cdccic.mvp.presenter.ConsultListPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ConsultStatePresenter;
import com.seldelin.cdccic.mvp.presenter.ConsultStatePresenterFactory;
import com.seldelin.cdccic.mvp.presenter.CouponListPresenter;
import com.seldelin.cdccic.mvp.presenter.HomeDataPresenter;
import com.seldelin.cdccic.mvp.presenter.HomeDataPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.LocationWeatherPresenter;
import com.seldelin.cdccic.mvp.presenter.LocationWeatherPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.PayPresenter;
import com.seldelin.cdccic.mvp.presenter.PayPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.ServiceJumpPresenter;
import com.seldelin.cdccic.mvp.presenter.ServiceJumpPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.SwitchPresenter;
import com.seldelin.cdccic.mvp.presenter.SwitchPresenterFactory;
import com.seldelin.cdccic.mvp.presenter.UserPresenter;
import com.seldelin.cdccic.mvp.presenter.CouponListPresenterFactory;
import com.seldelin.cdccic.mvp.ui.fragment.BillFragment;
import com.seldelin.cdccic.mvp.ui.fragment.BillFragment_MembersInjector;
import com.seldelin.cdccic.mvp.ui.fragment.CouponItemFragment;
import com.seldelin.cdccic.mvp.ui.fragment.CouponItemFragment_MembersInjector;
import com.seldelin.cdccic.mvp.ui.fragment.HomeFragment;
import com.seldelin.cdccic.mvp.ui.fragment.HomeFragment_MembersInjector;
import com.seldelin.cdccic.mvp.ui.fragment.MyFragment;
import com.seldelin.cdccic.mvp.ui.fragment.MyFragment_MembersInjector;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceConsultItemFragment;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceConsultItemFragment_MembersInjector;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceServeFragment;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceServeFragment_MembersInjector;
import com.seldelin.cdccic.mvp.ui.fragment.UnionCharmFragment;
import com.seldelin.cdccic.mvp.ui.fragment.UnionCharmFragment_MembersInjector;
import com.seldelin.cdccic.mvp.ui.fragment.consult.ConsultFragment;
import com.seldelin.cdccic.mvp.ui.fragment.consult.ConsultFragment_MembersInjector;
import com.seldelin.cdccic.mvp.ui.pay.PayPasswordFragment;
import com.seldelin.cdccic.mvp.ui.pay.PayPasswordFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Fields are written only by initialize, which runs once from the constructor, so a component's
 * providers and injectors stay fixed for its whole life.
 */
public final class FragmentComponentImpl implements FragmentComponent {
    /**
     * Cached by DoubleCheck, so every get() on one component returns the same Activity from
     * FragmentModule.
     */
    private Provider<Activity> activityProvider;

    private Provider<UserRequest> userRequestProvider;

    private Provider<UserPresenter> userPresenterProvider;

    private Provider<LocationWeatherPresenter> locationWeatherPresenterProvider;

    private MembersInjector<MyFragment> myFragmentInjector;

    private Provider<PayApi> payApiProvider;

    private Provider<PayPresenter> payPresenterProvider;

    private MembersInjector<PayPasswordFragment> payFragmentInjector;

    private Provider<ServiceJumpPresenter> serviceJumpPresenterProvider;

    private MembersInjector<ServiceServeFragment> serviceServeFragmentInjector;

    private Provider<BillApi> billApiProvider;

    private Provider<BillListPresenter> billListPresenterProvider;

    private MembersInjector<BillFragment> billFragmentInjector;

    private Provider<AdvicePresenter> advicePresenterProvider;

    private MembersInjector<ServiceConsultItemFragment> serviceConsultItemFragmentInjector;

    private Provider<HomeDataPresenter> homeDataPresenterProvider;

    private Provider<AccountRepository> accountRepositoryProvider;

    private Provider<ConditionPresenter> conditionPresenterProvider;

    private Provider<MessageApi> messageApiProvider;

    private Provider<SwitchPresenter> switchPresenterProvider;

    /**
     * HomeFragment needs three presenters, each from a different source: ApiService directly,
     * AccountRepository, and MessageApi.
     */
    private MembersInjector<HomeFragment> homeFragmentInjector;

    private Provider<AdviceRequest> adviceRequestProvider;

    private Provider<UnionCharmPresenter> unionCharmPresenterProvider;

    private MembersInjector<UnionCharmFragment> unionCharmFragmentInjector;

    private Provider<ConsultApi> consultApiProvider;

    private Provider<ConsultListPresenter> consultListPresenterProvider;

    private MembersInjector<ConsultFragment> consultFragmentInjector;

    private Provider<CouponApi> couponApiProvider;

    private Provider<CouponListPresenter> couponListPresenterProvider;

    private MembersInjector<CouponItemFragment> couponItemFragmentInjector;

    /**
     * Cached by DoubleCheck like activityProvider, so the module is asked for the fragment Context
     * at most once per component.
     */
    private Provider<Context> fragmentContextProvider;

    /**
     * Not cached; each get() asks the AppComponent again.
     */
    private Provider<Context> appContextProvider;

    /**
     * Root of the data graph: twelve providers in initialize take it as their direct input.
     */
    private Provider<ApiService> dataManagerProvider;

    /**
     * Passed only to the MyFragment injector.
     */
    private Provider<ConsultStatePresenter> consultStatePresenterProvider;

    /**
     * Private, so instances come only through FragmentComponentBuilder.build, which has already
     * checked both inputs. The assert fires only when the runtime has assertions enabled.
     */
    private FragmentComponentImpl(FragmentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    /**
     * Returns a new, empty builder on each call, so no state is shared between builders.
     */
    public static FragmentComponentBuilder builder() {
        return new FragmentComponentBuilder();
    }

    /**
     * Order matters: each create call receives the current value of a field, so a provider must be
     * assigned before any line that passes it in. For example, moving the UserRequestFactory call
     * above the dataManagerProvider assignment would hand that factory null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final FragmentComponentBuilder builder) {
        // DoubleCheck memoizes with locking, so the first get() calls the module and later calls
        // reuse that Context.
        this.fragmentContextProvider = DoubleCheck.provider(FragmentContextFactory.create(builder.fragmentModule));
        // Adapts AppComponent.getContext into a Provider without caching, so each get() calls the
        // AppComponent again.
        this.appContextProvider =
                new Factory<Context>() {
                    // Copied from the builder when initialize runs, so setting a different
                    // AppComponent on the builder afterwards does not affect this component.
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public Context get() {
                        return context();
                    }

                    public Context context() {
                        // checkNotNull makes a null from the AppComponent fail here as a
                        // NullPointerException with this message, instead of passing null on to a
                        // consumer.
                        return Preconditions.checkNotNull(appComponent.getContext(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // Scoped the same way as the fragment Context, so one Activity is shared by every consumer
        // in this component.
        this.activityProvider = DoubleCheck.provider(FragmentActivityFactory.create(builder.fragmentModule));
        // Same adapter shape as appContextProvider: uncached, and each get() goes back to the
        // AppComponent.
        this.dataManagerProvider =
                new Factory<ApiService>() {
                    private final AppComponent appComponent = builder.appComponent;

                    @Override
                    public ApiService get() {
                        return dataManager();
                    }

                    public ApiService dataManager() {
                        // A null ApiService fails here, before any API object or presenter is
                        // built from it.
                        return Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method");
                    }
                };
        // UserRequest takes the ApiService, and UserPresenter in turn takes UserRequest, so
        // ApiService reaches that presenter through one intermediate.
        this.userRequestProvider = UserRequestFactory.create(dataManagerProvider);
        // MembersInjectors.noOp() gives the presenter no field injection after construction, so it
        // receives only its constructor inputs.
        this.userPresenterProvider = UserPresenterFactory.create(MembersInjectors.noOp(), userRequestProvider);
        this.consultStatePresenterProvider = ConsultStatePresenterFactory.create(MembersInjectors.noOp(), dataManagerProvider);
        // The one presenter built with no data-source input, only the no-op injector.
        this.locationWeatherPresenterProvider = LocationWeatherPresenterFactory.create(MembersInjectors.noOp());
        // MyFragment takes three presenters in this argument order: user, consult state, and
        // location weather.
        this.myFragmentInjector = MyFragment_MembersInjector.create(userPresenterProvider, consultStatePresenterProvider, locationWeatherPresenterProvider);
        this.payApiProvider = PayApiFactory.create(dataManagerProvider);
        this.payPresenterProvider = PayPresenterFactory.create(MembersInjectors.noOp(), payApiProvider);
        this.payFragmentInjector = PayPasswordFragment_MembersInjector.create(payPresenterProvider);
        this.serviceJumpPresenterProvider = ServiceJumpPresenterFactory.create(MembersInjectors.noOp(), dataManagerProvider);
        this.serviceServeFragmentInjector = ServiceServeFragment_MembersInjector.create(serviceJumpPresenterProvider);
        this.billApiProvider = BillApiFactory.create(dataManagerProvider);
        this.billListPresenterProvider = BillListPresenterFactory.create(MembersInjectors.noOp(), billApiProvider);
        this.billFragmentInjector = BillFragment_MembersInjector.create(billListPresenterProvider);
        this.advicePresenterProvider = AdvicePresenterFactory.create(MembersInjectors.noOp(), dataManagerProvider);
        this.serviceConsultItemFragmentInjector = ServiceConsultItemFragment_MembersInjector.create(advicePresenterProvider);
        this.homeDataPresenterProvider = HomeDataPresenterFactory.create(MembersInjectors.noOp(), dataManagerProvider);
        this.accountRepositoryProvider = AccountRepositoryFactory.create(dataManagerProvider);
        // ConditionPresenter reads through AccountRepository rather than taking the ApiService
        // directly.
        this.conditionPresenterProvider = ConditionPresenterFactory.create(MembersInjectors.noOp(), accountRepositoryProvider);
        this.messageApiProvider = MessageApiFactory.create(dataManagerProvider);
        this.switchPresenterProvider = SwitchPresenterFactory.create(MembersInjectors.noOp(), messageApiProvider);
        // All three providers above must already be assigned, since the injector captures them as
        // it is created.
        this.homeFragmentInjector = HomeFragment_MembersInjector.create(homeDataPresenterProvider, conditionPresenterProvider, switchPresenterProvider);
        this.adviceRequestProvider = AdviceRequestFactory.create(dataManagerProvider);
        // Built on AdviceRequest, a separate data object from the ApiService given directly to
        // AdvicePresenter.
        this.unionCharmPresenterProvider = UnionCharmPresenterFactory.create(MembersInjectors.noOp(), adviceRequestProvider);
        this.unionCharmFragmentInjector = UnionCharmFragment_MembersInjector.create(unionCharmPresenterProvider);
        this.consultApiProvider = ConsultApiFactory.create(dataManagerProvider);
        this.consultListPresenterProvider = ConsultListPresenterFactory.create(MembersInjectors.noOp(), consultApiProvider);
        this.consultFragmentInjector = ConsultFragment_MembersInjector.create(consultListPresenterProvider);
        this.couponApiProvider = CouponApiFactory.create(dataManagerProvider);
        this.couponListPresenterProvider = CouponListPresenterFactory.create(MembersInjectors.noOp(), couponApiProvider);
        this.couponItemFragmentInjector = CouponItemFragment_MembersInjector.create(couponListPresenterProvider);
    }


    @Override
    public void inject(MyFragment fragment) {
        // Each call runs the injector anew, so injecting the same fragment twice sets its fields
        // again from fresh provider lookups.
        myFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(PayPasswordFragment fragment) {
        payFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ServiceServeFragment fragment) {
        serviceServeFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(BillFragment fragment) {
        billFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ServiceConsultItemFragment fragment) {
        serviceConsultItemFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
        // The fragment's three presenters come from separate chains, so a null ApiService from the
        // AppComponent makes this call fail inside the lookup.
        homeFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(UnionCharmFragment fragment) {
        unionCharmFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(ConsultFragment fragment) {
        consultFragmentInjector.injectMembers(fragment);
    }

    @Override
    public void inject(CouponItemFragment fragment) {
        // Like every overload here, this only delegates; the fragment must be passed as
        // CouponItemFragment for this method to be chosen.
        couponItemFragmentInjector.injectMembers(fragment);
    }


    /**
     * Collects the two required inputs. Setters may be called in any order and repeated, with the
     * last value winning.
     */
    public static final class FragmentComponentBuilder {
        private FragmentModule fragmentModule;

        private AppComponent appComponent;

        private FragmentComponentBuilder() {
        }

        /**
         * Checks both inputs before constructing, so a missing one fails here with an
         * IllegalStateException naming the class, rather than later as a null inside a provider.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new FragmentComponentImpl(this);
        }

        public FragmentComponentBuilder fragmentModule(FragmentModule fragmentModule) {
            // Rejects null at once with a NullPointerException, so build's own check only catches
            // a setter that was never called.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Same null rule as fragmentModule. The component reads only getContext and getDataManager
         * from this object.
         */
        public FragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }
}
