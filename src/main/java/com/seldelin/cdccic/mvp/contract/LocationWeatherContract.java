/*
 * Declares a view that shows a location string and a weather string, with a presenter limited to
 * the base lifecycle.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;

public interface LocationWeatherContract {

    interface LocationWeatherPresenterContract extends Presenter<LocationWeatherView> {
    }

    interface LocationWeatherView extends BaseView {
        void showLocation(String location);

        void showWeather(String weather);
    }
}
