/*
 * Assigns UserInfoActivity's presenter field from a stored UserPresenter provider each time
 * injectMembers runs. Building the injector does nothing but keep the provider.
 */
package com.seldelin.cdccic.mvp.ui.user;

import com.seldelin.cdccic.mvp.presenter.UserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserPresenter> userInfoPresenterProvider;

  public UserInfoActivity_MembersInjector(Provider<UserPresenter> userInfoPresenterProvider) {
    assert userInfoPresenterProvider != null;
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserPresenter> userInfoPresenterProvider) {
    return new UserInfoActivity_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it cannot be private in UserInfoActivity. Injecting the
    // same activity twice replaces the presenter with whatever the provider returns next.
    instance.presenter = userInfoPresenterProvider.get();
  }
}
