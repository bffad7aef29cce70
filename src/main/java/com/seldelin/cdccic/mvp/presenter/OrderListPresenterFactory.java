/*
 * Produces OrderListPresenter objects for injection. A new presenter is built on every get(): its
 * OrderListApi comes from the provider, and the members injector runs on it after construction.
 * The create method builds a factory from the two providers.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.OrderListApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderListPresenterFactory implements Factory<OrderListPresenter> {
  private final MembersInjector<OrderListPresenter> membersInjector;
  private final Provider<OrderListApi> repositoryProvider;

  public OrderListPresenterFactory(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<OrderListApi> repositoryProvider) {
    // These checks are skipped unless assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListPresenter get() {
    return newPresenter();
  }

  public OrderListPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new OrderListPresenter(repositoryProvider.get()));
  }

  public static Factory<OrderListPresenter> create(
      MembersInjector<OrderListPresenter> membersInjector,
      Provider<OrderListApi> repositoryProvider) {
    return new OrderListPresenterFactory(membersInjector, repositoryProvider);
  }
}
