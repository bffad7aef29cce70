package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Each get() builds a new WalletInfoPresenter with the provider's current ApiService, then runs
 * member injection.
 */
public final class WalletInfoPresenterFactory implements Factory<WalletInfoPresenter> {
  private final MembersInjector<WalletInfoPresenter> injector;

  private final Provider<ApiService> apiServiceProvider;

  public WalletInfoPresenterFactory(
      MembersInjector<WalletInfoPresenter> injector, Provider<ApiService> apiServiceProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null is stored
    // unchecked.
    assert injector != null;
    this.injector = injector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public WalletInfoPresenter get() {
    return MembersInjectors.injectMembers(injector, new WalletInfoPresenter(apiServiceProvider.get()));
  }

  public static Factory<WalletInfoPresenter> create(
      MembersInjector<WalletInfoPresenter> injector, Provider<ApiService> apiServiceProvider) {
    return new WalletInfoPresenterFactory(injector, apiServiceProvider);
  }
}
