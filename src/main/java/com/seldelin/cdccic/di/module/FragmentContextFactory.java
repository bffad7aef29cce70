/*
 * Supplies the ForActivity Context from a FragmentModule, taken from the fragment's host activity.
 * get calls provideContext, which throws a NullPointerException with a message when the module
 * returns null. create wraps the constructor.
 */
package com.seldelin.cdccic.di.module;

import android.content.Context;

import dagger.internal.Preconditions;

public final class FragmentContextFactory implements dagger.internal.Factory<Context> {
  private final FragmentModule module;

  @Override
  public Context get() {
    return provideContext();
  }

  public FragmentContextFactory(FragmentModule module) {
    assert module != null;
    this.module = module;
  }

  public Context provideContext() {
    return Preconditions.checkNotNull(
        module.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static dagger.internal.Factory<Context> create(FragmentModule module) {
    return new FragmentContextFactory(module);
  }
}
