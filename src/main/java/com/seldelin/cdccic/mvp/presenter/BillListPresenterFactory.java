/*
 * Dagger factory for BillListPresenter. Each get call constructs a fresh presenter from a BillApi
 * taken from the provider, then runs the members injector over it. The static create method
 * returns a new factory bound to the two providers.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.BillApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BillListPresenterFactory implements Factory<BillListPresenter> {
  private final MembersInjector<BillListPresenter> membersInjector;

  private final Provider<BillApi> apiProvider;

  public BillListPresenterFactory(
      MembersInjector<BillListPresenter> membersInjector, Provider<BillApi> apiProvider) {
    // These asserts are evaluated only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public BillListPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BillListPresenter(apiProvider.get()));
  }

  public static Factory<BillListPresenter> create(
      MembersInjector<BillListPresenter> membersInjector, Provider<BillApi> apiProvider) {
    return new BillListPresenterFactory(membersInjector, apiProvider);
  }
}
