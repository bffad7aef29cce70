/*
 * Writes a WalletRecordPresenter into WalletRecordActivity's presenter field. The create method
 * wraps the provider in an injector. Each injectMembers call refuses a null activity with a
 * NullPointerException, then assigns one value from provider.get().
 */
package com.seldelin.cdccic.mvp.ui.wallet;

import com.seldelin.cdccic.mvp.presenter.WalletRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletRecordActivity_MembersInjector implements MembersInjector<WalletRecordActivity> {
  private final Provider<WalletRecordPresenter> presenterProvider;

  public WalletRecordActivity_MembersInjector(Provider<WalletRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletRecordActivity> create(
      Provider<WalletRecordPresenter> presenterProvider) {
    return new WalletRecordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletRecordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The assignment bypasses any setter, so the field cannot be private.
    instance.presenter = presenterProvider.get();
  }
}
