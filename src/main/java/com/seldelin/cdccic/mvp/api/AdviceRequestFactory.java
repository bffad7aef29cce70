/*
 * Builds a new AdviceRequest on each get(), taking a fresh ApiService from the provider every time
 * rather than caching one.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class AdviceRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public AdviceRequestFactory(Provider<ApiService> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert provider != null;
    this.provider = provider;
  }

  public AdviceRequest createInstance() {
    return new AdviceRequest(provider.get());
  }

  public static Factory<AdviceRequest> create(Provider<ApiService> provider) {    return new AdviceRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
