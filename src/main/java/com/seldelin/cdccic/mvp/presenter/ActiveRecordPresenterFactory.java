/*
 * Produces ActiveRecordPresenter objects for Dagger. A new presenter is built on each get call
 * from an ActiveRequest taken from the provider, and then passed through the members injector. The
 * static create method is the entry point used to wire the factory.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ActiveRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ActiveRecordPresenterFactory implements Factory<ActiveRecordPresenter> {
  private final MembersInjector<ActiveRecordPresenter> membersInjector;

  private final Provider<ActiveRequest> apiProvider;

  public ActiveRecordPresenterFactory(
      MembersInjector<ActiveRecordPresenter> membersInjector, Provider<ActiveRequest> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public ActiveRecordPresenter get() {
    // injectMembers applies the injector to the newly built presenter and returns that same
    // instance.
    return MembersInjectors.injectMembers(
        membersInjector, new ActiveRecordPresenter(apiProvider.get()));
  }

  public static Factory<ActiveRecordPresenter> create(
      MembersInjector<ActiveRecordPresenter> membersInjector, Provider<ActiveRequest> apiProvider) {
    return new ActiveRecordPresenterFactory(membersInjector, apiProvider);
  }
}
