package com.seldelin.cdccic.di.module;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Preconditions;

public final class AppDataFactory implements dagger.internal.b_2 {
  private final AppModule module;

  @Override
  public Object b() {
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

  public static dagger.internal.b_2<ApiService> create(AppModule module) {
    return new AppDataFactory(module);
  }
}
