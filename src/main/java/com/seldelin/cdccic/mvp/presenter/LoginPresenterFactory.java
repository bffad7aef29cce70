/*
 * Builds LoginPresenter instances for Dagger. get() asks userRepositoryProvider for a LoginApi,
 * constructs a new presenter with it, and runs membersInjector over that presenter before
 * returning it. Each get() returns a new instance. create is a static shortcut to the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<LoginApi> userRepositoryProvider;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginApi> userRepositoryProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new LoginPresenter(userRepositoryProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector, Provider<LoginApi> userRepositoryProvider) {
    return new LoginPresenterFactory(membersInjector, userRepositoryProvider);
  }
}
