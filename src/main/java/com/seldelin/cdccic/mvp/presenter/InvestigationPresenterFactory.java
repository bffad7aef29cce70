/*
 * Builds InvestigationPresenter instances: get() creates a presenter with an ApiService from
 * apiProvider, then runs membersInjector on it so injected members are set before it is returned.
 * Each call gives a separate presenter with its own type flag.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InvestigationPresenterFactory implements Factory<InvestigationPresenter> {
  private final MembersInjector<InvestigationPresenter> membersInjector;

  private final Provider<ApiService> apiProvider;

  public InvestigationPresenterFactory(
      MembersInjector<InvestigationPresenter> membersInjector, Provider<ApiService> apiProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null provider surfaces
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public InvestigationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new InvestigationPresenter(apiProvider.get()));
  }

  public static Factory<InvestigationPresenter> create(
      MembersInjector<InvestigationPresenter> membersInjector, Provider<ApiService> apiProvider) {
    return new InvestigationPresenterFactory(membersInjector, apiProvider);
  }
}
