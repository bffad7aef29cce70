/*
 * Dagger members injector for CouponItemFragment: it keeps a CouponListPresenter provider and,
 * each time injectMembers runs, writes a presenter from it into the fragment's presenter field.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.CouponListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CouponItemFragment_MembersInjector implements MembersInjector<CouponItemFragment> {
  private final Provider<CouponListPresenter> presenterProvider;

  public CouponItemFragment_MembersInjector(Provider<CouponListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CouponItemFragment> create(
      Provider<CouponListPresenter> presenterProvider) {
    return new CouponItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CouponItemFragment instance) {

    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each tab's fragment is injected separately and gets whatever the provider returns for that
    // call.
    instance.presenter = presenterProvider.get();
  }
}
