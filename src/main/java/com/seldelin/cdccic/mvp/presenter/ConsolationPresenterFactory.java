/*
 * Builds ConsolationPresenter instances for Dagger. get() asks apiServiceProvider for an
 * ApiService, constructs a new presenter with it, and then has membersInjector inject the
 * presenter's members before returning it. Each call to get() yields a fresh presenter. create is
 * a static shortcut to the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConsolationPresenterFactory implements Factory<ConsolationPresenter> {
  private final MembersInjector<ConsolationPresenter> membersInjector;

  private final Provider<ApiService> apiServiceProvider;

  public ConsolationPresenterFactory(
      MembersInjector<ConsolationPresenter> membersInjector, Provider<ApiService> apiServiceProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ConsolationPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ConsolationPresenter(apiServiceProvider.get()));
  }

  public static Factory<ConsolationPresenter> create(
      MembersInjector<ConsolationPresenter> membersInjector, Provider<ApiService> apiServiceProvider) {
    return new ConsolationPresenterFactory(membersInjector, apiServiceProvider);
  }
}
