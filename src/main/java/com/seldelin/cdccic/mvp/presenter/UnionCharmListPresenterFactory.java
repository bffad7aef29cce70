/*
 * Creates UnionCharmListPresenter instances by constructing one with an AdviceRequest from the
 * provider, then running the members injector over it. get() delegates to createPresenter(), so
 * each call gives a new presenter. The static create() wraps the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.AdviceRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UnionCharmListPresenterFactory implements Factory {
  private final MembersInjector<UnionCharmListPresenter> presenterProvider;
  private final Provider<AdviceRequest> repositoryProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public UnionCharmListPresenterFactory(
      MembersInjector<UnionCharmListPresenter> presenterProvider,
      Provider<AdviceRequest> repositoryProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null argument is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public UnionCharmListPresenter createPresenter() {
    // Constructor injection happens first, then the members injector fills injected fields on the
    // instance.
    return MembersInjectors.injectMembers(
        presenterProvider, new UnionCharmListPresenter(repositoryProvider.get()));
  }

  public static Factory<UnionCharmListPresenter> create(
      MembersInjector<UnionCharmListPresenter> presenterProvider,
      Provider<AdviceRequest> repositoryProvider) {
    return new UnionCharmListPresenterFactory(presenterProvider, repositoryProvider);
  }
}
