/*
 * Dagger members injector for InvestigationActivity. injectMembers sets the activity's presenter
 * field to the provider's get() result.
 */
package com.seldelin.cdccic.mvp.ui.investigation;

import com.seldelin.cdccic.mvp.presenter.InvestigationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvestigationActivity_MembersInjector implements MembersInjector<InvestigationActivity> {
  private final Provider<InvestigationPresenter> presenterProvider;

  public InvestigationActivity_MembersInjector(Provider<InvestigationPresenter> presenterProvider) {
    // This runs only when assertions are enabled; otherwise a null provider fails when get() is
    // called.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvestigationActivity> create(Provider<InvestigationPresenter> presenterProvider) {
    return new InvestigationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvestigationActivity instance) {
    // A null activity is rejected with a message before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay non-private in this package.
    instance.presenter = presenterProvider.get();
  }
}
