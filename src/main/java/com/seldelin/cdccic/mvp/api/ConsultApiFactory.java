package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class ConsultApiFactory implements Factory<ConsultApi> {
  private final Provider<ApiService> serviceProvider;

  /**
   * The assert runs only with assertions enabled. Otherwise a null provider surfaces as an
   * exception from serviceProvider.get() in get().
   */
  public ConsultApiFactory(Provider<ApiService> serviceProvider) {
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ConsultApi get() {
    return new ConsultApi(serviceProvider.get());
  }

  public static Factory<ConsultApi> create(Provider<ApiService> serviceProvider) {
    return new ConsultApiFactory(serviceProvider);
  }
}
