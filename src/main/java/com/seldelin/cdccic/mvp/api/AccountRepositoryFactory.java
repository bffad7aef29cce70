/*
 * Supplies AccountRepository instances: each get() asks apiProvider for an ApiService and builds a
 * new repository around it, with no members injection step.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  private final Provider<ApiService> apiProvider;

  public AccountRepositoryFactory(Provider<ApiService> apiProvider) {
    // This check runs only when assertions are enabled.
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountRepository get() {
    return new AccountRepository(apiProvider.get());
  }

  public static Factory<AccountRepository> create(Provider<ApiService> apiProvider) {
    return new AccountRepositoryFactory(apiProvider);
  }
}
