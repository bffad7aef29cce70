/*
 * Builds a new VersionRequest on each get() and asks the provider for a fresh ApiService every
 * time; neither is cached.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class VersionRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public VersionRequestFactory(Provider<ApiService> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert provider != null;
    this.provider = provider;
  }

  public VersionRequest createInstance() {
    return new VersionRequest(provider.get());
  }

  public static Factory<VersionRequest> create(Provider<ApiService> provider) {    return new VersionRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
