/*
 * Dagger members injector for MyFragment: it holds providers for the user, consult state and
 * location weather presenters. When injectMembers runs, it writes one presenter from each into the
 * fragment's fields of the same names.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import com.seldelin.cdccic.mvp.presenter.UserPresenter;
import com.seldelin.cdccic.mvp.presenter.ConsultStatePresenter;
import com.seldelin.cdccic.mvp.presenter.LocationWeatherPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<UserPresenter> userPresenterProvider;

  private final Provider<ConsultStatePresenter> consultStatePresenterProvider;

  private final Provider<LocationWeatherPresenter> locationWeatherPresenterProvider;

  public MyFragment_MembersInjector(
      Provider<UserPresenter> userPresenterProvider,
      Provider<ConsultStatePresenter> consultStatePresenterProvider,
      Provider<LocationWeatherPresenter> locationWeatherPresenterProvider) {
    // The asserts run only with assertions enabled; without them, a null provider shows up at
    // injection time as a NullPointerException.
    assert userPresenterProvider != null;
    this.userPresenterProvider = userPresenterProvider;
    assert consultStatePresenterProvider != null;
    this.consultStatePresenterProvider = consultStatePresenterProvider;
    assert locationWeatherPresenterProvider != null;
    this.locationWeatherPresenterProvider = locationWeatherPresenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<UserPresenter> userPresenterProvider,
      Provider<ConsultStatePresenter> consultStatePresenterProvider,
      Provider<LocationWeatherPresenter> locationWeatherPresenterProvider) {
    return new MyFragment_MembersInjector(userPresenterProvider, consultStatePresenterProvider, locationWeatherPresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // A null fragment is refused before any provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in a fixed order, user then consult state then location weather; if
    // one provider throws, the later fields stay unset.
    instance.userPresenter = userPresenterProvider.get();
    instance.consultStatePresenter = consultStatePresenterProvider.get();
    instance.locationWeatherPresenter = locationWeatherPresenterProvider.get();
  }
}
