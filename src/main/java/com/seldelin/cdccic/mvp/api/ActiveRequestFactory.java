/*
 * Builds a new ActiveRequest on each get() and asks the provider for an ApiService every time;
 * nothing is cached.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class ActiveRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public ActiveRequestFactory(Provider<ApiService> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert provider != null;
    this.provider = provider;
  }

  public ActiveRequest createInstance() {
    return new ActiveRequest(provider.get());
  }

  public static Factory<ActiveRequest> create(Provider<ApiService> provider) {    return new ActiveRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
