/*
 * Supplies the Activity held by an ActivityModule. get delegates to provideActivity, which asks
 * the module for the Activity and throws a NullPointerException with a message if the result is
 * null. create wraps the constructor.
 */
package com.seldelin.cdccic.di.module;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class ActivityFactory implements dagger.internal.Factory<Activity> {
  private final ActivityModule module;

  @Override
  public Activity get() {
  	return provideActivity();
  }

  public ActivityFactory(ActivityModule module) {
    assert module != null;
    this.module = module;
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Activity> create(ActivityModule module) {
    return new ActivityFactory(module);
  }
}
