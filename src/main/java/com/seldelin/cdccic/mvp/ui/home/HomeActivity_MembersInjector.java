/*
 * Dagger members injector for HomeActivity. injectMembers puts the provider's StaffCasePresenter
 * into the activity's package-private field.
 */
package com.seldelin.cdccic.mvp.ui.home;

import com.seldelin.cdccic.mvp.presenter.StaffCasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<StaffCasePresenter> staffCasePresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<StaffCasePresenter> staffCasePresenterProvider) {
    // This runs only when assertions are enabled; a null provider otherwise fails at the first
    // get().
    assert staffCasePresenterProvider != null;
    this.staffCasePresenterProvider = staffCasePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<StaffCasePresenter> staffCasePresenterProvider) {
    return new HomeActivity_MembersInjector(staffCasePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // A null activity is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private.
    instance.staffCasePresenter = staffCasePresenterProvider.get();
  }
}
