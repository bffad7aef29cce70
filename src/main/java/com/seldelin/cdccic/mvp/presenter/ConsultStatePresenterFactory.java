/*
 * Dagger factory for ConsultStatePresenter. Each get call constructs a new presenter around an
 * ApiService from the provider, then applies the members injector before returning it. The static
 * create method builds a factory from the two providers.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ConsultStatePresenterFactory implements Factory<ConsultStatePresenter> {
  private final MembersInjector<ConsultStatePresenter> membersInjector;

  private final Provider<ApiService> apiProvider;

  public ConsultStatePresenterFactory(
      MembersInjector<ConsultStatePresenter> membersInjector, Provider<ApiService> apiProvider) {
    // These checks are active only when the JVM enables assertions.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ConsultStatePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new ConsultStatePresenter(apiProvider.get()));
  }

  public static Factory<ConsultStatePresenter> create(
      MembersInjector<ConsultStatePresenter> membersInjector, Provider<ApiService> apiProvider) {
    return new ConsultStatePresenterFactory(membersInjector, apiProvider);
  }
}
