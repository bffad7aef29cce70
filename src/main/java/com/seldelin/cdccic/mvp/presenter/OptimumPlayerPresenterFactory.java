/*
 * Builds OptimumPlayerPresenter instances for Dagger. get() takes an OptimumApi from
 * optimumRepositoryProvider, constructs a new presenter with it, then has membersInjector inject
 * its members before returning it. Each get() yields a separate presenter. create is a static
 * shortcut to the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.OptimumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OptimumPlayerPresenterFactory implements Factory<OptimumPlayerPresenter> {
  private final MembersInjector<OptimumPlayerPresenter> membersInjector;

  private final Provider<OptimumApi> optimumRepositoryProvider;

  public OptimumPlayerPresenterFactory(
      MembersInjector<OptimumPlayerPresenter> membersInjector, Provider<OptimumApi> optimumRepositoryProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert optimumRepositoryProvider != null;
    this.optimumRepositoryProvider = optimumRepositoryProvider;
  }

  @Override
  public OptimumPlayerPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OptimumPlayerPresenter(optimumRepositoryProvider.get()));
  }

  public static Factory<OptimumPlayerPresenter> create(
      MembersInjector<OptimumPlayerPresenter> membersInjector, Provider<OptimumApi> optimumRepositoryProvider) {
    return new OptimumPlayerPresenterFactory(membersInjector, optimumRepositoryProvider);
  }
}
