/*
 * Dagger Factory that creates a LocationWeatherPresenter with its no-argument constructor, then
 * runs the members injector on it before returning it.
 */
package com.seldelin.cdccic.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LocationWeatherPresenterFactory implements Factory<LocationWeatherPresenter> {
  private final MembersInjector<LocationWeatherPresenter> injector;

  public LocationWeatherPresenterFactory(MembersInjector<LocationWeatherPresenter> injector) {
    // This assert runs only when Java assertions are enabled; otherwise a null injector is stored
    // as is.
    assert injector != null;
    this.injector = injector;
  }

  @Override
  public LocationWeatherPresenter get() {
    return MembersInjectors.injectMembers(injector, new LocationWeatherPresenter());
  }

  public static Factory<LocationWeatherPresenter> create(MembersInjector<LocationWeatherPresenter> injector) {
    return new LocationWeatherPresenterFactory(injector);
  }
}
