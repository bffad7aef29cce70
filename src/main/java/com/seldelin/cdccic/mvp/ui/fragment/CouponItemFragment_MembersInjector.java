package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.CouponPresenter2;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponItemFragment_MembersInjector implements MembersInjector<CouponItemFragment> {
  private final Provider<CouponPresenter2> presenterProvider;

  public CouponItemFragment_MembersInjector(Provider<CouponPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponItemFragment> create(
      Provider<CouponPresenter2> presenterProvider) {
    return new CouponItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponItemFragment instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
