/*
 * Builds a new SignRequest on each get() and asks the provider for an ApiService every time;
 * nothing is cached.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class SignRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public SignRequestFactory(Provider<ApiService> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert provider != null;
    this.provider = provider;
  }

  public SignRequest createInstance() {
    return new SignRequest(provider.get());
  }

  public static Factory<SignRequest> create(Provider<ApiService> provider) {    return new SignRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
