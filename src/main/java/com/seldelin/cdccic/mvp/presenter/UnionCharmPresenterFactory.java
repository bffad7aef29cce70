/*
 * Builds UnionCharmPresenter instances: get() creates a presenter with an AdviceRequest from
 * repositoryProvider, then runs membersInjector on it so injected members are set before it is
 * returned. Each call returns a new presenter, and create() only wraps its arguments.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.AdviceRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UnionCharmPresenterFactory implements Factory<UnionCharmPresenter> {
  private final MembersInjector<UnionCharmPresenter> membersInjector;
  private final Provider<AdviceRequest> repositoryProvider;

  public UnionCharmPresenterFactory(
      MembersInjector<UnionCharmPresenter> membersInjector, Provider<AdviceRequest> repositoryProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null provider surfaces
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnionCharmPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UnionCharmPresenter(repositoryProvider.get()));
  }

  public static Factory<UnionCharmPresenter> create(
      MembersInjector<UnionCharmPresenter> membersInjector, Provider<AdviceRequest> repositoryProvider) {
    return new UnionCharmPresenterFactory(membersInjector, repositoryProvider);
  }
}
