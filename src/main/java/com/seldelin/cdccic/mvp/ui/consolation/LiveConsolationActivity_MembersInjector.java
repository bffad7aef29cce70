package com.seldelin.cdccic.mvp.ui.consolation;

import com.seldelin.cdccic.mvp.presenter.RecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveConsolationActivity_MembersInjector implements MembersInjector<LiveConsolationActivity> {
  private final Provider<RecordPresenter> presenterProvider;

  public LiveConsolationActivity_MembersInjector(Provider<RecordPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveConsolationActivity> create(Provider<RecordPresenter>
      presenterProvider) {
    return new LiveConsolationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveConsolationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

}
