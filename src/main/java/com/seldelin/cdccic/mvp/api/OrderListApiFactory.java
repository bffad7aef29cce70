/*
 * Dagger factory for OrderListApi: each get() pulls an ApiService from the provider and returns a
 * new OrderListApi built on it, so no instance is shared.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderListApiFactory implements Factory<OrderListApi> {
  private final Provider<ApiService> serviceProvider;

  public OrderListApiFactory(Provider<ApiService> serviceProvider) {
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OrderListApi get() {
    return new OrderListApi(serviceProvider.get());
  }

  public static Factory<OrderListApi> create(Provider<ApiService> serviceProvider) {
    return new OrderListApiFactory(serviceProvider);
  }
}
