/*
 * Dagger factory for LoginApi: each get() pulls an ApiService from the provider and returns a new
 * LoginApi built on it, so no instance is shared.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LoginApiFactory implements Factory<LoginApi> {
  private final Provider<ApiService> serviceProvider;

  public LoginApiFactory(Provider<ApiService> serviceProvider) {
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoginApi get() {
    return new LoginApi(serviceProvider.get());
  }

  public static Factory<LoginApi> create(Provider<ApiService> serviceProvider) {
    return new LoginApiFactory(serviceProvider);
  }
}
