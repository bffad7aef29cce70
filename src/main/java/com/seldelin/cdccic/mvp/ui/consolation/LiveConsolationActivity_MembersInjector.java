/*
 * Sets the presenter field of a LiveConsolationActivity from a provider: create builds the
 * injector, and injectMembers makes the assignment for one instance.
 */
package com.seldelin.cdccic.mvp.ui.consolation;

import com.seldelin.cdccic.mvp.presenter.ConsolationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveConsolationActivity_MembersInjector implements MembersInjector<LiveConsolationActivity> {
  private final Provider<ConsolationPresenter> presenterProvider;

  public LiveConsolationActivity_MembersInjector(Provider<ConsolationPresenter> presenterProvider) {
    // This null check runs only when the JVM has assertions enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveConsolationActivity> create(Provider<ConsolationPresenter>
      presenterProvider) {
    return new LiveConsolationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LiveConsolationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Asks the provider for a value on each call; a null instance has already thrown above.
    instance.presenter = presenterProvider.get();
  }

}
