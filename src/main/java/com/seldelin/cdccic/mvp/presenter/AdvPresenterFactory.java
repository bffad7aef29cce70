/*
 * Creates AdvPresenter instances for Dagger. Each get call constructs a new presenter with an
 * AdvRequest from the provider, then hands it to the members injector, which fills injectable
 * members and returns the same object.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.AdvRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AdvPresenterFactory implements Factory<AdvPresenter> {
  private final MembersInjector<AdvPresenter> membersInjector;

  private final Provider<AdvRequest> apiProvider;

  public AdvPresenterFactory(
      MembersInjector<AdvPresenter> membersInjector, Provider<AdvRequest> apiProvider) {
    // This guard applies only with JVM assertions on. Without them, null arguments are stored as
    // given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public AdvPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AdvPresenter(apiProvider.get()));
  }

  public static Factory<AdvPresenter> create(
      MembersInjector<AdvPresenter> membersInjector, Provider<AdvRequest> apiProvider) {
    return new AdvPresenterFactory(membersInjector, apiProvider);
  }
}
