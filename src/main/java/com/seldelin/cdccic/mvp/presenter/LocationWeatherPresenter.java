/*
 * Finds the user's city, shows it, then looks up current weather through two chained XML downloads
 * and shows it as a 'temperature°/condition' string. requestLocation reuses App.locationPoint when
 * it holds a city, and otherwise starts LocationHelper and stores the fix back there. loadWeather
 * saves the point in location, which the parsing step reads for the province and city names. The
 * finished flag stops every stage once weather reaches a view.
 */
package com.seldelin.cdccic.mvp.presenter;

import io.reactivex.Observable;
import android.text.TextUtils;

import com.baidu.mapapi.search.core.PoiInfo;
import com.seldelin.cdccic.App;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.LocationPoint;
import com.seldelin.cdccic.mvp.contract.LocationWeatherContract;
import com.seldelin.cdccic.util.LocationHelper;
import com.seldelin.cdccic.util.StringUtils;

import java.io.IOException;
import java.io.Reader;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.Request;
import okhttp3.Response;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public class LocationWeatherPresenter extends BasePresenter<LocationWeatherContract.LocationWeatherView, Void> implements LocationWeatherContract.LocationWeatherPresenterContract {

    /**
     * Set only after weather reaches a non-null view and never reset, so this presenter shows
     * weather once.
     */
    private boolean finished;
    /**
     * Must be set before the chain subscribes, since fetchWeatherCode reads its province or city
     * as the match target.
     */
    private LocationPoint location;
    private okhttp3.OkHttpClient httpClient = ApiClient.getInstance().getOkHttpClient();

    @Inject
    public LocationWeatherPresenter() {

    }


    public void requestLocation() {
        if (finished) {
            //若是已经结束，则不提交
            return;
        }
        // A point with no city means there is no usable location yet. Failed fixes and POI lists
        // are ignored, which leaves the view without location or weather.
        if (StringUtils.isEmpty(App.locationPoint.city)) {
            LocationHelper.getInstance().startLocation(new LocationHelper.LocationCallback() {
                @Override
                public void onSuccess(LocationPoint point) {
                    App.locationPoint = point;
                    loadWeather(point);
                }

                @Override
                public void onPoiList(List<PoiInfo> infos) {

                }

                @Override
                public void onFailed() {

                }
            });
        } else {
            loadWeather(App.locationPoint);
        }

    }

    private void loadWeather(LocationPoint point) {
        if (finished) {
            return;
        }
        if (getView() != null) {
            getView().showLocation(point.city);
        }
        this.location = point;
        // The seed is the first region name. The first map yields a province code, which the
        // second map uses as the next file name to find the city's entry. A null from either step
        // makes RxJava's map emit an error, and that error reaches onWeatherError.
        Disposable disposable = Observable.just("china")
                .map(this::fetchProvinceCode)
                .map(this::fetchCityCode)
                .compose(RxSchedulers.schedulers())
                .subscribe(
                        this::onWeatherLoaded,
                        this::onWeatherError
                );
        compositeDisposable.add(disposable);
    }

    private String fetchProvinceCode(String regionName) throws Exception {
        return fetchWeatherCode(regionName, true);
    }

    private String fetchCityCode(String provinceCode) throws Exception {
        return fetchWeatherCode(provinceCode, false);
    }

    private void onWeatherLoaded(String weatherCode) throws Exception {
        // finished is set only when a view received the result, so a load with no view attached
        // lets a later requestLocation retry.
        if (getView() != null) {
            getView().showWeather(weatherCode);
            finished = true;
        }
    }

    private void onWeatherError(Throwable t) throws Exception {
        if (getView() != null) {
            // An error that arrives after weather was shown does not replace it with the empty
            // state.
            if (!finished) {
                getView().showWeather(null);
            }
        }
    }

    /**
     * 请求天气XML：省份查询返回省份拼音代号，城市查询返回“温度°/天气”
     */
    private String fetchWeatherCode(String regionName, boolean isProvinceCode) throws IOException, XmlPullParserException {
        if (finished) {
            return null;
        }
        Request request = new Request.Builder()
                .url(App.getInstance().getString(com.seldelin.cdccic.R.string.weather_url) + regionName + ".xml")
                .build();
        // try-with-resources closes the response, and a failed status or a missing body returns
        // null.
        try (Response response = httpClient.newCall(request).execute()) {
            if (response.isSuccessful() && response.body() != null) {
                // Province lookups match against location.province, and city lookups match against
                // location.city.
                return parseWeatherCode(response.body().charStream(), isProvinceCode ? location.province : location.city, isProvinceCode);
            }
        }
        return null;
    }

    /**
     * 解析天气XML
     */
    private String parseWeatherCode(Reader reader, String regionName, boolean isProvinceCode) throws XmlPullParserException, IOException {
        if (finished) {
            return null;
        }
        XmlPullParser pull = XmlPullParserFactory.newInstance().newPullParser();
        pull.setInput(reader);
        int eventType = pull.getEventType();
        String name;
        while (eventType != XmlPullParser.END_DOCUMENT) {
            name = pull.getName();
            if (!TextUtils.isEmpty(name)) {
                if ("city".equals(name)) {
                    if (isProvinceCode) {
                        String quName = pull.getAttributeValue(null, "quName");
                        // Prefix match where the first hit wins, e.g. quName 'Abc' matches a
                        // stored province 'Abc Province'.
                        if (regionName.startsWith(quName)) {
                            return pull.getAttributeValue(null, "pyName");
                        }
                    } else {
                        String cityName = pull.getAttributeValue(null, "cityname");
                        if (regionName.startsWith(cityName)) {
                            String temperature = pull.getAttributeValue(null, "temNow");
                            String weatherCode = pull.getAttributeValue(null, "stateDetailed");
                            // The first matching city ends the search. Both temNow and
                            // stateDetailed must be present, e.g. 21 and 'Cloudy' give
                            // '21°/Cloudy'; otherwise the result is null.
                            if (!TextUtils.isEmpty(temperature) && !TextUtils.isEmpty(weatherCode)) {
                                return temperature + "°/" + weatherCode;
                            } else {
                                return null;
                            }
                        }
                    }
                }
            }
            eventType = pull.next();
        }
        return null;
    }
}
