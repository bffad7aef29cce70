/*
 * Dagger Factory for WalletBalancePresenter. Each get call obtains an ApiService from
 * apiServiceProvider, constructs the presenter with it, then runs the members injector on it.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletBalancePresenterFactory implements Factory<WalletBalancePresenter> {
  private final MembersInjector<WalletBalancePresenter> injector;

  private final Provider<ApiService> apiServiceProvider;

  public WalletBalancePresenterFactory(
      MembersInjector<WalletBalancePresenter> injector, Provider<ApiService> apiServiceProvider) {
    // These assertions guard the arguments only when the JVM runs with assertions enabled.
    assert injector != null;
    this.injector = injector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalletBalancePresenter get() {
    return MembersInjectors.injectMembers(injector, new WalletBalancePresenter(apiServiceProvider.get()));
  }

  /**
   * Static creation method that takes the same arguments as the constructor.
   */
  public static Factory<WalletBalancePresenter> create(
      MembersInjector<WalletBalancePresenter> injector, Provider<ApiService> apiServiceProvider) {
    return new WalletBalancePresenterFactory(injector, apiServiceProvider);
  }
}
