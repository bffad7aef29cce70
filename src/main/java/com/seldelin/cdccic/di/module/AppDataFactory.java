/*
 * Supplies the ApiService binding from an AppModule. get calls provideAppData, which forwards to
 * the module and throws a NullPointerException with a message if the service comes back null.
 * create wraps the constructor.
 */
package com.seldelin.cdccic.di.module;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Preconditions;

public final class AppDataFactory implements dagger.internal.Factory<ApiService> {
  private final AppModule module;

  @Override
  public ApiService get() {
  	return provideAppData();
  }

  public AppDataFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  public ApiService provideAppData() {
    return Preconditions.checkNotNull(
        module.provideAppData(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<ApiService> create(AppModule module) {
    return new AppDataFactory(module);
  }
}
