/*
 * Dagger members injector for ActiveListActivity: it holds one presenter provider and, on each
 * injectMembers call, writes a presenter from it into the activity's listPresenter field.
 */
package com.seldelin.cdccic.mvp.ui.active;

import com.seldelin.cdccic.mvp.presenter.ActiveListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveListActivity_MembersInjector implements MembersInjector<ActiveListActivity> {
  private final Provider<ActiveListPresenter> listPresenterProvider;

  public ActiveListActivity_MembersInjector(Provider<ActiveListPresenter> listPresenterProvider) {
    assert listPresenterProvider != null;
    this.listPresenterProvider = listPresenterProvider;
  }

  public static MembersInjector<ActiveListActivity> create(
      Provider<ActiveListPresenter> listPresenterProvider) {
    return new ActiveListActivity_MembersInjector(listPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether activities share one presenter depends on the
    // provider's scope.
    instance.listPresenter = listPresenterProvider.get();
  }
}
