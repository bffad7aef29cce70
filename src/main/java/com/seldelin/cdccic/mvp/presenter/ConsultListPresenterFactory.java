/*
 * Dagger factory for ConsultListPresenter. Each get call creates a new presenter from a ConsultApi
 * supplied by the provider, then applies the members injector to it. The static create method
 * wraps both providers in a new factory.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ConsultApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConsultListPresenterFactory implements Factory<ConsultListPresenter> {
  private final MembersInjector<ConsultListPresenter> membersInjector;

  private final Provider<ConsultApi> apiProvider;

  public ConsultListPresenterFactory(
      MembersInjector<ConsultListPresenter> membersInjector, Provider<ConsultApi> apiProvider) {
    // This guard works only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConsultListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ConsultListPresenter(apiProvider.get()));
  }

  public static Factory<ConsultListPresenter> create(
      MembersInjector<ConsultListPresenter> membersInjector, Provider<ConsultApi> apiProvider) {
    return new ConsultListPresenterFactory(membersInjector, apiProvider);
  }
}
