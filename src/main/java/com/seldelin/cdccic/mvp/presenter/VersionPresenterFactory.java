/*
 * Dagger Factory for VersionPresenter. Each get builds a presenter around a VersionRequest drawn
 * from versionRequestProvider, then applies the members injector before returning it.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.VersionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class VersionPresenterFactory implements Factory<VersionPresenter> {
  private final MembersInjector<VersionPresenter> injector;

  private final Provider<VersionRequest> versionRequestProvider;

  public VersionPresenterFactory(
      MembersInjector<VersionPresenter> injector, Provider<VersionRequest> versionRequestProvider) {
    // These null checks depend on Java assertions being enabled at runtime.
    assert injector != null;
    this.injector = injector;
    assert versionRequestProvider != null;
    this.versionRequestProvider = versionRequestProvider;
  }

  @Override
  public VersionPresenter get() {
    return MembersInjectors.injectMembers(injector, new VersionPresenter(versionRequestProvider.get()));
  }

  /**
   * Static helper that wraps both arguments in a new factory.
   */
  public static Factory<VersionPresenter> create(
      MembersInjector<VersionPresenter> injector, Provider<VersionRequest> versionRequestProvider) {
    return new VersionPresenterFactory(injector, versionRequestProvider);
  }
}
