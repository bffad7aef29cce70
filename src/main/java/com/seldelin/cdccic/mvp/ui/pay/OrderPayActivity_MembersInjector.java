/*
 * Fills the two presenter fields of an OrderPayActivity from providers given at construction.
 * create and the constructor only store the providers. Each injectMembers call asks both providers
 * for an instance and assigns the results, so whether instances are shared depends on the
 * providers.
 */
package com.seldelin.cdccic.mvp.ui.pay;

import com.seldelin.cdccic.mvp.presenter.ConditionPresenter;
import com.seldelin.cdccic.mvp.presenter.PayPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderPayActivity_MembersInjector implements MembersInjector<OrderPayActivity> {
  private final Provider<PayPresenter> presenterProvider;
  private final Provider<ConditionPresenter> orderPresenterProvider;

  public OrderPayActivity_MembersInjector(
      Provider<PayPresenter> presenterProvider,
      Provider<ConditionPresenter> orderPresenterProvider) {
    // These asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later, when get is called on it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert orderPresenterProvider != null;
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<OrderPayActivity> create(
      Provider<PayPresenter> presenterProvider,
      Provider<ConditionPresenter> orderPresenterProvider) {
    return new OrderPayActivity_MembersInjector(presenterProvider, orderPresenterProvider);
  }

  @Override
  public void injectMembers(OrderPayActivity instance) {

    // A null target is rejected before either provider is called, so no presenter is created for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
