/*
 * Dagger Factory for SettingsPresenter. Each get call takes a fresh SignRequest from its provider,
 * passes it to the constructor, then applies the members injector to the new presenter.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.SignRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final MembersInjector<SettingsPresenter> injector;

  private final Provider<SignRequest> signRequestProvider;

  public SettingsPresenterFactory(MembersInjector<SettingsPresenter> injector, Provider<SignRequest> signRequestProvider) {
    // These asserts check only when assertions are enabled with -ea; without that, null arguments
    // are kept.
    assert injector != null;
    this.injector = injector;
    assert signRequestProvider != null;
    this.signRequestProvider = signRequestProvider;
  }

  @Override
  public SettingsPresenter get() {
    return MembersInjectors.injectMembers(injector, new SettingsPresenter(signRequestProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor.
   */
  public static Factory<SettingsPresenter> create(
      MembersInjector<SettingsPresenter> injector, Provider<SignRequest> signRequestProvider) {
    return new SettingsPresenterFactory(injector, signRequestProvider);
  }
}
