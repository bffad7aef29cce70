/*
 * Creates a new ActiveDetailPresenter for Dagger on every request. Each get or createPresenter
 * call takes an ActiveRequest from the repository provider and passes it to the presenter's
 * constructor. It then runs the members injector on the new object before returning it. Nothing is
 * cached, so callers never share a presenter.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.ActiveRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ActiveDetailPresenterFactory implements Factory {
  private final MembersInjector<ActiveDetailPresenter> presenterProvider;
  private final Provider<ActiveRequest> repositoryProvider;

  @Override
  public Object get() {
    // Delegates so that the raw Factory entry point and createPresenter build presenters the same
    // way.
    return createPresenter();
  }

  public ActiveDetailPresenterFactory(
      MembersInjector<ActiveDetailPresenter> presenterProvider,
      Provider<ActiveRequest> repositoryProvider) {
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as given and fails later, on its first use in createPresenter.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public ActiveDetailPresenter createPresenter() {
    // Constructor injection comes first, with a fresh ActiveRequest from the provider. Field and
    // method injection then runs on that instance, and injectMembers returns the same object.
    return MembersInjectors.injectMembers(
        presenterProvider, new ActiveDetailPresenter(repositoryProvider.get()));
  }

  public static Factory<ActiveDetailPresenter> create(
      MembersInjector<ActiveDetailPresenter> presenterProvider,
      Provider<ActiveRequest> repositoryProvider) {
    return new ActiveDetailPresenterFactory(presenterProvider, repositoryProvider);
  }
}
