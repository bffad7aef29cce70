/*
 * Builds AdvicePresenter instances: get() creates a presenter with an ApiService from apiProvider,
 * then runs membersInjector on it so its injected members are filled before it is returned. Each
 * call yields a new presenter.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AdvicePresenterFactory implements Factory<AdvicePresenter> {
  private final MembersInjector<AdvicePresenter> membersInjector;

  private final Provider<ApiService> apiProvider;

  public AdvicePresenterFactory(
      MembersInjector<AdvicePresenter> membersInjector, Provider<ApiService> apiProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null provider fails later,
    // inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AdvicePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AdvicePresenter(apiProvider.get()));
  }

  public static Factory<AdvicePresenter> create(
      MembersInjector<AdvicePresenter> membersInjector, Provider<ApiService> apiProvider) {
    return new AdvicePresenterFactory(membersInjector, apiProvider);
  }
}
