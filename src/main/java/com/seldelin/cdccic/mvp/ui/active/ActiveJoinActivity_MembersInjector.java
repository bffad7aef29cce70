/*
 * Dagger members injector that assigns a value from its single ActiveRecordPresenter provider to
 * ActiveJoinActivity's presenter field each time injectMembers runs.
 */
package com.seldelin.cdccic.mvp.ui.active;

import com.seldelin.cdccic.mvp.presenter.ActiveRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveJoinActivity_MembersInjector implements MembersInjector<ActiveJoinActivity> {
  private final Provider<ActiveRecordPresenter> presenterProvider;

  public ActiveJoinActivity_MembersInjector(Provider<ActiveRecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveJoinActivity> create(
      Provider<ActiveRecordPresenter> presenterProvider) {
    return new ActiveJoinActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveJoinActivity instance) {
    // A null instance throws NullPointerException before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
