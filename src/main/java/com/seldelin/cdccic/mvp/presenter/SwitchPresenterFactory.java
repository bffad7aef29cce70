/*
 * Creates SwitchPresenter instances by constructing one with a MessageApi from the provider, then
 * running the members injector over it. get() delegates to createPresenter(), so each call returns
 * a new presenter. The static create() wraps the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.MessageApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SwitchPresenterFactory implements Factory {
  private final MembersInjector<SwitchPresenter> presenterProvider;
  private final Provider<MessageApi> repositoryProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public SwitchPresenterFactory(
      MembersInjector<SwitchPresenter> presenterProvider,
      Provider<MessageApi> repositoryProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null argument is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public SwitchPresenter createPresenter() {
    // Constructor injection first, then the members injector fills injected fields.
    return MembersInjectors.injectMembers(
        presenterProvider, new SwitchPresenter(repositoryProvider.get()));
  }

  public static Factory<SwitchPresenter> create(
      MembersInjector<SwitchPresenter> presenterProvider,
      Provider<MessageApi> repositoryProvider) {
    return new SwitchPresenterFactory(presenterProvider, repositoryProvider);
  }
}
