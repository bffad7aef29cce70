/*
 * Dagger factory for CouponApi: each get() pulls an ApiService from the provider and returns a new
 * CouponApi built on it, so no instance is shared.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CouponApiFactory implements Factory<CouponApi> {
  private final Provider<ApiService> serviceProvider;

  public CouponApiFactory(Provider<ApiService> serviceProvider) {
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public CouponApi get() {
    return new CouponApi(serviceProvider.get());
  }

  public static Factory<CouponApi> create(Provider<ApiService> serviceProvider) {
    return new CouponApiFactory(serviceProvider);
  }
}
