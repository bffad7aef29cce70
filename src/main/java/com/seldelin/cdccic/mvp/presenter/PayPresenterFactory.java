/*
 * Builds PayPresenter instances for injection. Each get() asks the provider for a PayApi,
 * constructs a new presenter with it, and runs the members injector on that object before
 * returning it.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.PayApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Pay 的presenter工厂
 */

public final class PayPresenterFactory implements Factory<PayPresenter> {
  private final MembersInjector<PayPresenter> membersInjector;
  private final Provider<PayApi> repositoryProvider;

  public PayPresenterFactory(
      MembersInjector<PayPresenter> membersInjector,
      Provider<PayApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PayPresenter get() {
    return newPresenter();
  }

  /**
   * No instance is reused; both get() and direct callers of this method receive a new presenter.
   */
  public PayPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new PayPresenter(repositoryProvider.get()));
  }

  public static Factory<PayPresenter> create(
      MembersInjector<PayPresenter> membersInjector,
      Provider<PayApi> repositoryProvider) {
    return new PayPresenterFactory(membersInjector, repositoryProvider);
  }
}
