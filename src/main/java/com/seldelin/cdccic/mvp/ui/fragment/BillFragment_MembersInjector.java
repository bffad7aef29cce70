/*
 * Dagger members injector for BillFragment: create wraps a BillListPresenter provider, and
 * injectMembers stores one presenter from it in the fragment's presenter field.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.BillListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillFragment_MembersInjector implements MembersInjector<BillFragment> {
  private final Provider<BillListPresenter> presenterProvider;

  public BillFragment_MembersInjector(Provider<BillListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillFragment> create(
      Provider<BillListPresenter> presenterProvider) {
    return new BillFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {

    // A null fragment is refused with NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
