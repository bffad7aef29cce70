/*
 * Dagger factory for ActiveSignPersonPresenter. Each get call builds a new presenter around an
 * ActiveRequest obtained from the provider, then runs the members injector on it before returning
 * it. Nothing is kept between calls.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ActiveRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ActiveSignPersonPresenterFactory implements Factory<ActiveSignPersonPresenter> {
  private final MembersInjector<ActiveSignPersonPresenter> membersInjector;

  private final Provider<ActiveRequest> apiProvider;

  public ActiveSignPersonPresenterFactory(
      MembersInjector<ActiveSignPersonPresenter> membersInjector,
      Provider<ActiveRequest> apiProvider) {
    // These checks apply only with assertions enabled. Otherwise a null provider is accepted and
    // fails on the first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActiveSignPersonPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ActiveSignPersonPresenter(apiProvider.get()));
  }

  public static Factory<ActiveSignPersonPresenter> create(
      MembersInjector<ActiveSignPersonPresenter> membersInjector,
      Provider<ActiveRequest> apiProvider) {
    return new ActiveSignPersonPresenterFactory(membersInjector, apiProvider);
  }
}
