/*
 * Sets OrderTypeListActivity's presenter field from a provider of OrderListPresenter. The provider
 * is stored once, and injectMembers calls get on it each time it runs.
 */
package com.seldelin.cdccic.mvp.ui.user;

import com.seldelin.cdccic.mvp.presenter.OrderListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTypeListActivity_MembersInjector
    implements MembersInjector<OrderTypeListActivity> {
  private final Provider<OrderListPresenter> orderTypePresenterProvider;

  public OrderTypeListActivity_MembersInjector(
      Provider<OrderListPresenter> orderTypePresenterProvider) {
    assert orderTypePresenterProvider != null;
    this.orderTypePresenterProvider = orderTypePresenterProvider;
  }

  public static MembersInjector<OrderTypeListActivity> create(
      Provider<OrderListPresenter> orderTypePresenterProvider) {
    return new OrderTypeListActivity_MembersInjector(orderTypePresenterProvider);
  }

  @Override
  public void injectMembers(OrderTypeListActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is touched, so
    // get is not called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = orderTypePresenterProvider.get();
  }
}
