/*
 * Dagger members injector for ConsultThemeListActivity: create wraps a ConsultListPresenter
 * provider, and injectMembers copies one presenter from it into the activity's presenter field.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import com.seldelin.cdccic.mvp.presenter.ConsultListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsultThemeListActivity_MembersInjector implements MembersInjector<ConsultThemeListActivity> {
  private final Provider<ConsultListPresenter> presenterProvider;

  public ConsultThemeListActivity_MembersInjector(Provider<ConsultListPresenter> presenterProvider) {
    // The assert checks the provider only when assertions are enabled; otherwise a null provider
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsultThemeListActivity> create(Provider<ConsultListPresenter> presenterProvider) {
    return new ConsultThemeListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsultThemeListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
