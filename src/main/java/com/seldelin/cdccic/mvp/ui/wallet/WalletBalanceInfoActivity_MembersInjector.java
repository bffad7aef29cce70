/*
 * Supplies WalletBalanceInfoActivity with a WalletBalancePresenter. The stored provider is asked
 * once per injectMembers call, and its result is assigned to the activity's presenter field, which
 * must therefore be visible within the package.
 */
package com.seldelin.cdccic.mvp.ui.wallet;

import com.seldelin.cdccic.mvp.presenter.WalletBalancePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletBalanceInfoActivity_MembersInjector implements
    MembersInjector<WalletBalanceInfoActivity> {
  private final Provider<WalletBalancePresenter> presenterProvider;

  public WalletBalanceInfoActivity_MembersInjector(
      Provider<WalletBalancePresenter> presenterProvider) {
    // With assertions disabled this check is skipped, and a null provider fails only at injection
    // time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WalletBalanceInfoActivity> create(
      Provider<WalletBalancePresenter> presenterProvider) {
    return new WalletBalanceInfoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WalletBalanceInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
