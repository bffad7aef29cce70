/*
 * Supplies VerifyCodeRepository instances: every call to get() builds a new repository around the
 * ApiService from apiProvider, so nothing is cached here.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class VerifyCodeRepositoryFactory implements Factory<VerifyCodeRepository> {
  private final Provider<ApiService> apiProvider;

  public VerifyCodeRepositoryFactory(Provider<ApiService> apiProvider) {
    // This is checked only when the JVM runs with assertions enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public VerifyCodeRepository get() {
    return new VerifyCodeRepository(apiProvider.get());
  }

  public static Factory<VerifyCodeRepository> create(Provider<ApiService> apiProvider) {
    return new VerifyCodeRepositoryFactory(apiProvider);
  }
}
