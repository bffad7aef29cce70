/*
 * Dagger factory for PayApi: each get() pulls an ApiService from the provider and returns a new
 * PayApi built on it, so no instance is shared.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PayApiFactory implements Factory<PayApi> {
  private final Provider<ApiService> serviceProvider;

  public PayApiFactory(Provider<ApiService> serviceProvider) {
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PayApi get() {
    return new PayApi(serviceProvider.get());
  }

  public static Factory<PayApi> create(Provider<ApiService> serviceProvider) {
    return new PayApiFactory(serviceProvider);
  }
}
