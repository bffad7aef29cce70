/*
 * Dagger members injector for ConsultDetailListActivity: it keeps one ConsultPresenter provider
 * and fills the activity's presenter field from it when injectMembers runs.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import com.seldelin.cdccic.mvp.presenter.ConsultPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultDetailListActivity_MembersInjector implements MembersInjector<ConsultDetailListActivity> {
  private final Provider<ConsultPresenter> presenterProvider;

  public ConsultDetailListActivity_MembersInjector(Provider<ConsultPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsultDetailListActivity> create(Provider<ConsultPresenter> presenterProvider) {
    return new ConsultDetailListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsultDetailListActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call makes a fresh get(), so sharing depends on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
