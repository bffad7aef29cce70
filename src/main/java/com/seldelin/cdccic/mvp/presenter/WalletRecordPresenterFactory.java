/*
 * Dagger Factory for WalletRecordPresenter. Each get call takes an ApiService from
 * apiServiceProvider, builds the presenter with it, then runs the members injector before
 * returning the instance.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WalletRecordPresenterFactory implements Factory<WalletRecordPresenter> {
  private final MembersInjector<WalletRecordPresenter> injector;

  private final Provider<ApiService> apiServiceProvider;

  public WalletRecordPresenterFactory(
      MembersInjector<WalletRecordPresenter> injector, Provider<ApiService> apiServiceProvider) {
    // These assertions check the arguments only when assertions are enabled at runtime.
    assert injector != null;
    this.injector = injector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalletRecordPresenter get() {
    return MembersInjectors.injectMembers(injector, new WalletRecordPresenter(apiServiceProvider.get()));
  }

  /**
   * Static entry point that forwards both arguments to the constructor.
   */
  public static Factory<WalletRecordPresenter> create(
      MembersInjector<WalletRecordPresenter> injector, Provider<ApiService> apiServiceProvider) {
    return new WalletRecordPresenterFactory(injector, apiServiceProvider);
  }
}
