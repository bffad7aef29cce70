package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ConfigRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public ConfigRequestFactory(Provider<ApiService> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public ConfigRequest createInstance() {
    return new ConfigRequest(provider.get());
  }

  public static Factory<ConfigRequest> create(Provider<ApiService> provider) {    return new ConfigRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
