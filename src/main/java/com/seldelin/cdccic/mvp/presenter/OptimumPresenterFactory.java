/*
 * Supplies OptimumPresenter instances for injection. Each get() asks the provider for an
 * OptimumApi, constructs a new presenter with it, and passes that object through the members
 * injector before returning it. Nothing is cached, so every call returns a distinct presenter.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.OptimumApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OptimumPresenterFactory implements Factory<OptimumPresenter> {
  private final MembersInjector<OptimumPresenter> membersInjector;
  private final Provider<OptimumApi> repositoryProvider;

  public OptimumPresenterFactory(
      MembersInjector<OptimumPresenter> membersInjector,
      Provider<OptimumApi> repositoryProvider) {
    // These null checks only take effect with assertions enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OptimumPresenter get() {
    return newPresenter();
  }

  public OptimumPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new OptimumPresenter(repositoryProvider.get()));
  }

  public static Factory<OptimumPresenter> create(
      MembersInjector<OptimumPresenter> membersInjector,
      Provider<OptimumApi> repositoryProvider) {
    return new OptimumPresenterFactory(membersInjector, repositoryProvider);
  }
}
