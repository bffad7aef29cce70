package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.LoginApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
  private final MembersInjector<UserInfoPresenter> membersInjector;

  private final Provider<LoginApi> userRepositoryProvider;

  public UserInfoPresenterFactory(
      MembersInjector<UserInfoPresenter> membersInjector, Provider<LoginApi> userRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userRepositoryProvider != null;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new UserInfoPresenter(userRepositoryProvider.get()));
  }

  public static Factory<UserInfoPresenter> create(
      MembersInjector<UserInfoPresenter> membersInjector, Provider<LoginApi> userRepositoryProvider) {
    return new UserInfoPresenterFactory(membersInjector, userRepositoryProvider);
  }
}
