package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.CouponApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CouponPresenter2Factory implements Factory<CouponPresenter2> {
  private final MembersInjector<CouponPresenter2> membersInjector;
  private final Provider<CouponApi> repositoryProvider;

  public CouponPresenter2Factory(
      MembersInjector<CouponPresenter2> membersInjector, Provider<CouponApi> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponPresenter2 get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CouponPresenter2(repositoryProvider.get()));
  }

  public static Factory<CouponPresenter2> create(
      MembersInjector<CouponPresenter2> membersInjector, Provider<CouponApi> repositoryProvider) {
    return new CouponPresenter2Factory(membersInjector, repositoryProvider);
  }
}
