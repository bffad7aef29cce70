/*
 * Dagger Factory for UserPresenter. Each get call asks userRequestProvider for a UserRequest,
 * builds the presenter with it, then runs the members injector held in dependencyProvider on the
 * result.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.UserRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPresenterFactory implements Factory<UserPresenter> {
  /**
   * Members injector applied to each new presenter after construction.
   */
  private final MembersInjector<UserPresenter> dependencyProvider;

  private final Provider<UserRequest> userRequestProvider;

  public UserPresenterFactory(MembersInjector<UserPresenter> dependencyProvider, Provider<UserRequest> userRequestProvider) {
    // The asserts fire only with assertions enabled; otherwise null is accepted here.
    assert dependencyProvider != null;
    this.dependencyProvider = dependencyProvider;
    assert userRequestProvider != null;
    this.userRequestProvider = userRequestProvider;
  }

  @Override
  public UserPresenter get() {
    return MembersInjectors.injectMembers(dependencyProvider, new UserPresenter(userRequestProvider.get()));
  }

  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> dependencyProvider, Provider<UserRequest> userRequestProvider) {
    return new UserPresenterFactory(dependencyProvider, userRequestProvider);
  }
}
