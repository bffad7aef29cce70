/*
 * Builds HomeDataPresenter instances: get() creates a presenter with an ApiService from
 * apiProvider, then runs membersInjector on it before returning it. A new presenter comes back on
 * every call.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class HomeDataPresenterFactory implements Factory<HomeDataPresenter> {
  private final MembersInjector<HomeDataPresenter> membersInjector;

  private final Provider<ApiService> apiProvider;

  public HomeDataPresenterFactory(
      MembersInjector<HomeDataPresenter> membersInjector, Provider<ApiService> apiProvider) {
    // These asserts fire only when assertions are enabled; otherwise a null provider surfaces
    // later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public HomeDataPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new HomeDataPresenter(apiProvider.get()));
  }

  public static Factory<HomeDataPresenter> create(
      MembersInjector<HomeDataPresenter> membersInjector, Provider<ApiService> apiProvider) {
    return new HomeDataPresenterFactory(membersInjector, apiProvider);
  }
}
