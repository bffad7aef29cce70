/*
 * Fills PsychHomeActivity's presenter field from a Dagger Provider. create, or the constructor,
 * keeps the provider, and injectMembers writes one value from it into the given activity.
 */
package com.seldelin.cdccic.mvp.ui.psych;

import com.seldelin.cdccic.mvp.presenter.PsychSubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsychHomeActivity_MembersInjector implements MembersInjector<PsychHomeActivity> {
  private final Provider<PsychSubmitPresenter> presenterProvider;

  public PsychHomeActivity_MembersInjector(Provider<PsychSubmitPresenter> presenterProvider) {
    // Java assert, so this null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PsychHomeActivity> create(Provider<PsychSubmitPresenter> presenterProvider) {
    return new PsychHomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PsychHomeActivity instance) {
    // A null activity fails fast here, before any field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
