/*
 * Builds a new BillRequest on each get() and asks the provider for an ApiService every time;
 * neither is cached.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class BillRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public BillRequestFactory(Provider<ApiService> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert provider != null;
    this.provider = provider;
  }

  public BillRequest createInstance() {
    return new BillRequest(provider.get());
  }

  public static Factory<BillRequest> create(Provider<ApiService> provider) {    return new BillRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
