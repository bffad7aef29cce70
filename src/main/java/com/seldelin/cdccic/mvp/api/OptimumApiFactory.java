/*
 * Dagger factory for OptimumApi: each get() pulls an ApiService from the provider and returns a
 * new OptimumApi built on it, so no instance is shared.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OptimumApiFactory implements Factory<OptimumApi> {
  private final Provider<ApiService> serviceProvider;

  public OptimumApiFactory(Provider<ApiService> serviceProvider) {
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OptimumApi get() {
    return new OptimumApi(serviceProvider.get());
  }

  public static Factory<OptimumApi> create(Provider<ApiService> serviceProvider) {
    return new OptimumApiFactory(serviceProvider);
  }
}
