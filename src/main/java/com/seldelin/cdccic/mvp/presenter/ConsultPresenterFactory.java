/*
 * Creates ConsultPresenter instances for Dagger. Each get call builds a new presenter with a
 * ConsultApi taken from the provider, and the members injector then fills any injectable members.
 * The static create method returns a factory bound to both providers.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ConsultApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConsultPresenterFactory implements Factory<ConsultPresenter> {
  private final MembersInjector<ConsultPresenter> membersInjector;

  private final Provider<ConsultApi> apiProvider;

  public ConsultPresenterFactory(
      MembersInjector<ConsultPresenter> membersInjector, Provider<ConsultApi> apiProvider) {
    // These are checked only under enabled assertions; otherwise nulls pass silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConsultPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ConsultPresenter(apiProvider.get()));
  }

  public static Factory<ConsultPresenter> create(
      MembersInjector<ConsultPresenter> membersInjector, Provider<ConsultApi> apiProvider) {
    return new ConsultPresenterFactory(membersInjector, apiProvider);
  }
}
