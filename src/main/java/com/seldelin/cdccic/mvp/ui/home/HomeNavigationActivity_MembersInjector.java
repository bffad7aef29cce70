/*
 * Dagger members injector for HomeNavigationActivity. injectMembers sets the activity's
 * HomeIconPresenter field from the provider's get().
 */
package com.seldelin.cdccic.mvp.ui.home;

import com.seldelin.cdccic.mvp.presenter.HomeIconPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNavigationActivity_MembersInjector implements MembersInjector<HomeNavigationActivity> {
  private final Provider<HomeIconPresenter> homeIconPresenterProvider;

  public HomeNavigationActivity_MembersInjector(
      Provider<HomeIconPresenter> homeIconPresenterProvider) {
    // This runs only when assertions are enabled; otherwise a null provider fails later, when
    // get() is called.
    assert homeIconPresenterProvider != null;
    this.homeIconPresenterProvider = homeIconPresenterProvider;
  }

  public static MembersInjector<HomeNavigationActivity> create(
      Provider<HomeIconPresenter> homeIconPresenterProvider) {
    return new HomeNavigationActivity_MembersInjector(homeIconPresenterProvider);
  }

  @Override
  public void injectMembers(HomeNavigationActivity instance) {
    // A null instance gets an explicit NullPointerException before the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct write, so the activity field must stay non-private in this package.
    instance.homeIconPresenter = homeIconPresenterProvider.get();
  }
}
