/*
 * Dagger factory for MessageApi: each get() pulls an ApiService from the provider and returns a
 * new MessageApi built on it, so no instance is shared.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MessageApiFactory implements Factory<MessageApi> {
  private final Provider<ApiService> serviceProvider;

  public MessageApiFactory(Provider<ApiService> serviceProvider) {
    // This check runs only when Java assertions are enabled.
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MessageApi get() {
    return new MessageApi(serviceProvider.get());
  }

  public static Factory<MessageApi> create(Provider<ApiService> serviceProvider) {
    return new MessageApiFactory(serviceProvider);
  }
}
