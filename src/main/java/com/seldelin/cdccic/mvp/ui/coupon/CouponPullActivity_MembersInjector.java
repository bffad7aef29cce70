/*
 * Dagger members injector for CouponPullActivity: it holds a CouponPresenter provider and, on
 * injectMembers, puts a presenter from it into the activity's presenter field.
 */
package com.seldelin.cdccic.mvp.ui.coupon;

import com.seldelin.cdccic.mvp.presenter.CouponPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponPullActivity_MembersInjector implements MembersInjector<CouponPullActivity> {
  private final Provider<CouponPresenter> presenterProvider;

  public CouponPullActivity_MembersInjector(Provider<CouponPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponPullActivity> create(
      Provider<CouponPresenter> presenterProvider) {
    return new CouponPullActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponPullActivity instance) {
    // A null activity fails with NullPointerException and no presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This assignment needs presenter to be package-visible, as it is in the activity.
    instance.presenter = presenterProvider.get();
  }
}
