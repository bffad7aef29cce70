package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;

public interface LocationWeatherContract {

    interface LocationWeatherPresenterContract extends Presenter<LocationWeatherView> {
    }

    interface LocationWeatherView extends View2 {
        void showLocation(String location);

        void showWeather(String weather);
    }
}
