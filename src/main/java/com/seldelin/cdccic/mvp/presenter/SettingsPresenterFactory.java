package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.SignRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingsPresenterFactory implements Factory<SettingsPresenter2> {
  private final MembersInjector<SettingsPresenter2> injector;

  private final Provider<SignRequest> signRequestProvider;

  public SettingsPresenterFactory(MembersInjector<SettingsPresenter2> injector, Provider<SignRequest> signRequestProvider) {
    assert injector != null;
    this.injector = injector;
    assert signRequestProvider != null;
    this.signRequestProvider = signRequestProvider;
  }

  @Override
  public SettingsPresenter2 get() {
    return MembersInjectors.injectMembers(injector, new SettingsPresenter2(signRequestProvider.get()));
  }

  public static Factory<SettingsPresenter2> create(
      MembersInjector<SettingsPresenter2> injector, Provider<SignRequest> signRequestProvider) {
    return new SettingsPresenterFactory(injector, signRequestProvider);
  }
}
