package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new AdvRequest and nothing is cached. The null check runs only when
 * assertions are enabled.
 */
public final  class AdvRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public AdvRequestFactory(Provider<ApiService> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public AdvRequest createInstance() {
    return new AdvRequest(provider.get());
  }

  public static Factory<AdvRequest> create(Provider<ApiService> provider) {    return new AdvRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
