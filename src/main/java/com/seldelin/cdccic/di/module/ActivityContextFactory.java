/*
 * Supplies the activity Context held by an ActivityModule. get delegates to provideContext, which
 * calls the module's provider and throws a NullPointerException with a message if the provider
 * returns null. create is a static shortcut for the constructor.
 */
package com.seldelin.cdccic.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ActivityContextFactory implements dagger.internal.Factory<Context> {
  private final ActivityModule module;

  @Override
  public Context get() {
    return provideContext();
  }

  public ActivityContextFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Context> create(ActivityModule module) {
    return new ActivityContextFactory(module);
  }
}
