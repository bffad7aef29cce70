/*
 * Builds CouponPresenter instances: get() constructs a presenter with a CouponApi from
 * repositoryProvider, then lets membersInjector fill its injected members before returning it.
 * Each call returns a new presenter, and create() only wraps the two arguments.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.CouponApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CouponPresenterFactory implements Factory<CouponPresenter> {
  private final MembersInjector<CouponPresenter> membersInjector;
  private final Provider<CouponApi> repositoryProvider;

  public CouponPresenterFactory(
      MembersInjector<CouponPresenter> membersInjector, Provider<CouponApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponPresenter get() {
    // The constructor runs first, so members injection cannot affect anything the constructor did.
    return MembersInjectors.injectMembers(
        membersInjector, new CouponPresenter(repositoryProvider.get()));
  }

  public static Factory<CouponPresenter> create(
      MembersInjector<CouponPresenter> membersInjector, Provider<CouponApi> repositoryProvider) {
    return new CouponPresenterFactory(membersInjector, repositoryProvider);
  }
}
