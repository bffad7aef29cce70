/*
 * Supplies BillPresenter instances to Dagger. Each get call builds one presenter around a
 * BillRequest from the provider and runs the members injector on it before returning it. No
 * instance is reused.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.BillRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BillPresenterFactory implements Factory<BillPresenter> {
  private final MembersInjector<BillPresenter> membersInjector;

  private final Provider<BillRequest> apiProvider;

  public BillPresenterFactory(
      MembersInjector<BillPresenter> membersInjector, Provider<BillRequest> apiProvider) {
    // These checks run only with assertions enabled. Otherwise a null provider surfaces on the
    // first get call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public BillPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new BillPresenter(apiProvider.get()));
  }

  public static Factory<BillPresenter> create(
      MembersInjector<BillPresenter> membersInjector, Provider<BillRequest> apiProvider) {
    return new BillPresenterFactory(membersInjector, apiProvider);
  }
}
