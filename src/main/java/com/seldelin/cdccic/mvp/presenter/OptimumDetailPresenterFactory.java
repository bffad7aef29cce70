/*
 * Builds OptimumDetailPresenter instances for Dagger. get() takes an OptimumApi from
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

public final class OptimumDetailPresenterFactory implements Factory<OptimumDetailPresenter> {
  private final MembersInjector<OptimumDetailPresenter> membersInjector;

  private final Provider<OptimumApi> optimumRepositoryProvider;

  public OptimumDetailPresenterFactory(
      MembersInjector<OptimumDetailPresenter> membersInjector, Provider<OptimumApi> optimumRepositoryProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert optimumRepositoryProvider != null;
    this.optimumRepositoryProvider = optimumRepositoryProvider;
  }

  @Override
  public OptimumDetailPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new OptimumDetailPresenter(optimumRepositoryProvider.get()));
  }

  public static Factory<OptimumDetailPresenter> create(
      MembersInjector<OptimumDetailPresenter> membersInjector, Provider<OptimumApi> optimumRepositoryProvider) {
    return new OptimumDetailPresenterFactory(membersInjector, optimumRepositoryProvider);
  }
}
