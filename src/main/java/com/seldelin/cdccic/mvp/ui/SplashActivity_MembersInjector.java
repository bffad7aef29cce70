/*
 * Dagger members injector that writes a VersionPresenter and an AdvPresenter into SplashActivity's
 * package-visible fields. On every injectMembers call it takes one value from each provider.
 */
package com.seldelin.cdccic.mvp.ui;

import com.seldelin.cdccic.mvp.presenter.VersionPresenter;
import com.seldelin.cdccic.mvp.presenter.AdvPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<VersionPresenter> versionPresenterProvider;

  private final Provider<AdvPresenter> advPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<VersionPresenter> versionPresenterProvider,
      Provider<AdvPresenter> advPresenterProvider) {
    // These asserts run only with JVM assertions enabled, so a null provider normally shows up
    // later as an exception inside injectMembers.
    assert versionPresenterProvider != null;
    this.versionPresenterProvider = versionPresenterProvider;
    assert advPresenterProvider != null;
    this.advPresenterProvider = advPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<VersionPresenter> versionPresenterProvider,
      Provider<AdvPresenter> advPresenterProvider) {
    return new SplashActivity_MembersInjector(versionPresenterProvider, advPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    if (instance == null) {
      // Rejects a null target with an explicit message instead of failing on the first field
      // write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.versionPresenter = versionPresenterProvider.get();
    instance.advPresenter = advPresenterProvider.get();
  }
}
