/*
 * Supplies the Activity from a FragmentModule, which reads it from the fragment's host. A null
 * result throws a NullPointerException with a message, for example when the fragment is not
 * attached. create wraps the constructor.
 */
package com.seldelin.cdccic.di.module;

import android.app.Activity;

import dagger.internal.Preconditions;

public final class FragmentActivityFactory implements dagger.internal.Factory<Activity> {
  private final FragmentModule module;

  @Override
  public Activity get() {
  	return provideActivity();
  }

  public FragmentActivityFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public Activity provideActivity() {
    return Preconditions.checkNotNull(
        module.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Activity> create(FragmentModule module) {
    return new FragmentActivityFactory(module);
  }
}
