/*
 * Gives NewWalletActivity its WalletInfoPresenter. The injector keeps one provider, and on each
 * injectMembers call it writes provider.get() into the activity's presenter field, which
 * createPresenter then returns.
 */
package com.seldelin.cdccic.mvp.ui.wallet;

import com.seldelin.cdccic.mvp.presenter.WalletInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewWalletActivity_MembersInjector implements MembersInjector<NewWalletActivity> {
  private final Provider<WalletInfoPresenter> presenterProvider;

  public NewWalletActivity_MembersInjector(Provider<WalletInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewWalletActivity> create(
      Provider<WalletInfoPresenter> presenterProvider) {
    return new NewWalletActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewWalletActivity instance) {
    // A null instance fails fast with a NullPointerException that explains the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
