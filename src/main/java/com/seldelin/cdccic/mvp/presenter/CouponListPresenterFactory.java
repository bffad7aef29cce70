/*
 * Dagger factory that builds a CouponListPresenter by passing a CouponApi from its provider to the
 * constructor, then runs the members injector on the new object. Constructor injection therefore
 * comes first and member injection second.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.CouponApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CouponListPresenterFactory implements Factory<CouponListPresenter> {
  private final MembersInjector<CouponListPresenter> membersInjector;
  private final Provider<CouponApi> repositoryProvider;

  public CouponListPresenterFactory(
      MembersInjector<CouponListPresenter> membersInjector, Provider<CouponApi> repositoryProvider) {
    // These asserts run only when JVM assertions are enabled. Otherwise a null argument is stored
    // and fails later, inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CouponListPresenter get() {
    // Each call builds a new presenter and asks the provider again; nothing is cached here.
    return MembersInjectors.injectMembers(
        membersInjector, new CouponListPresenter(repositoryProvider.get()));
  }

  public static Factory<CouponListPresenter> create(
      MembersInjector<CouponListPresenter> membersInjector, Provider<CouponApi> repositoryProvider) {
    return new CouponListPresenterFactory(membersInjector, repositoryProvider);
  }
}
