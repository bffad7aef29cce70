/*
 * Dagger factory for BillApi: each get() pulls an ApiService from the provider and returns a new
 * BillApi built on it, so no instance is shared between calls.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BillApiFactory implements Factory<BillApi> {
  private final Provider<ApiService> serviceProvider;

  public BillApiFactory(Provider<ApiService> serviceProvider) {
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public BillApi get() {
    return new BillApi(serviceProvider.get());
  }

  public static Factory<BillApi> create(Provider<ApiService> serviceProvider) {
    return new BillApiFactory(serviceProvider);
  }
}
