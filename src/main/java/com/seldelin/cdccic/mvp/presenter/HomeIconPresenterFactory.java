/*
 * Builds HomeIconPresenter instances: get() creates a presenter with an ApiService from
 * apiProvider, then runs membersInjector on it before returning it. A new presenter comes back on
 * every call.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomeIconPresenterFactory implements Factory<HomeIconPresenter> {
  private final MembersInjector<HomeIconPresenter> membersInjector;

  private final Provider<ApiService> apiProvider;

  public HomeIconPresenterFactory(
      MembersInjector<HomeIconPresenter> membersInjector, Provider<ApiService> apiProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null provider surfaces
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeIconPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HomeIconPresenter(apiProvider.get()));
  }

  public static Factory<HomeIconPresenter> create(
      MembersInjector<HomeIconPresenter> membersInjector, Provider<ApiService> apiProvider) {
    return new HomeIconPresenterFactory(membersInjector, apiProvider);
  }
}
