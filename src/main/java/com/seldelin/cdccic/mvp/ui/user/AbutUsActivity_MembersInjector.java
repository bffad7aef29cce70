/*
 * Dagger members injector for AbutUsActivity. injectMembers writes the provider's VersionPresenter
 * into the activity's package-private field.
 */
package com.seldelin.cdccic.mvp.ui.user;

import com.seldelin.cdccic.mvp.presenter.VersionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbutUsActivity_MembersInjector implements MembersInjector<AbutUsActivity> {
  private final Provider<VersionPresenter> versionPresenterProvider;

  public AbutUsActivity_MembersInjector(Provider<VersionPresenter> versionPresenterProvider) {
    // This runs only when assertions are enabled; a null provider otherwise fails at the first
    // get().
    assert versionPresenterProvider != null;
    this.versionPresenterProvider = versionPresenterProvider;
  }

  public static MembersInjector<AbutUsActivity> create(
      Provider<VersionPresenter> versionPresenterProvider) {
    return new AbutUsActivity_MembersInjector(versionPresenterProvider);
  }

  @Override
  public void injectMembers(AbutUsActivity instance) {
    // A null activity gets an explicit NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so the field must stay non-private in this package.
    instance.versionPresenter = versionPresenterProvider.get();
  }
}
