/*
 * Supplies Dagger with ActiveListPresenter instances. Each get call asks the provider for an
 * ActiveRequest, constructs a new presenter with it, and lets the members injector fill any
 * injectable members before the presenter is handed out.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ActiveRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ActiveListPresenterFactory implements Factory<ActiveListPresenter> {
  private final MembersInjector<ActiveListPresenter> membersInjector;

  private final Provider<ActiveRequest> apiProvider;

  public ActiveListPresenterFactory(
      MembersInjector<ActiveListPresenter> membersInjector, Provider<ActiveRequest> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActiveListPresenter get() {
    // Provider.get runs once per presenter, so each presenter receives whatever ActiveRequest the
    // provider's scope yields at that moment.
    return MembersInjectors.injectMembers(
        membersInjector, new ActiveListPresenter(apiProvider.get()));
  }

  public static Factory<ActiveListPresenter> create(
      MembersInjector<ActiveListPresenter> membersInjector, Provider<ActiveRequest> apiProvider) {
    return new ActiveListPresenterFactory(membersInjector, apiProvider);
  }
}
