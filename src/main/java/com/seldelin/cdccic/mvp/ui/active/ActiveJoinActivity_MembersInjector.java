package com.seldelin.cdccic.mvp.ui.active;

import com.seldelin.cdccic.mvp.presenter.ActiveRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveJoinActivity_MembersInjector implements MembersInjector<ActiveJoinActivity> {
  private final Provider<ActiveRecordPresenter> presenter2Provider;

  public ActiveJoinActivity_MembersInjector(Provider<ActiveRecordPresenter> presenter2Provider) {
    assert presenter2Provider != null;
    this.presenter2Provider = presenter2Provider;
  }

  public static MembersInjector<ActiveJoinActivity> create(
      Provider<ActiveRecordPresenter> presenter2Provider) {
    return new ActiveJoinActivity_MembersInjector(presenter2Provider);
  }

  @Override
  public void injectMembers(ActiveJoinActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter2 = presenter2Provider.get();
  }
}
