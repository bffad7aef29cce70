/*
 * Builds a new UserRequest on each get() and asks the provider for an ApiService every time;
 * nothing is cached.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class UserRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public UserRequestFactory(Provider<ApiService> provider) {
    // This check runs only when assertions are enabled; otherwise a null provider fails at the
    // first get().
    assert provider != null;
    this.provider = provider;
  }

  public UserRequest createInstance() {
    return new UserRequest(provider.get());
  }

  public static Factory<UserRequest> create(Provider<ApiService> provider) {    return new UserRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
