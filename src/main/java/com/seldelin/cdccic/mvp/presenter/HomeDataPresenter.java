/*
 * Fetches the home page data and hands it to the view. loadHomeData posts a request with no
 * payload map through ApiService.getHomeData and maps the reply to HomeData. It then calls
 * onHomeDataLoaded with the result, or with null when the request fails.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.HomeData;
import com.seldelin.cdccic.mvp.contract.HomeContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class HomeDataPresenter extends BasePresenter<HomeContract.HomeDataView,Void>
        implements HomeContract.HomeDataPresenter{

    private final ApiService api;

    @Inject
    public HomeDataPresenter(ApiService api){
        this.api = api;
    }

    @Override
    public void loadHomeData() {

        // null is passed as the data map, so the body holds only what RequestJsonBuilder produces
        // for code 150.
        String jsonData = RequestJsonBuilder.buildRequestJson(
                150,null);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.getHomeData(body)
                .map(new ResponseMapper<HomeData>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(new ResultCallback<HomeData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited compositeDisposable so the request can be disposed
                        // together with the presenter's other requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(HomeData homeData) {
                        if (getView() != null){
                            getView().onHomeDataLoaded(homeData);
                        }
                    }

                    // Both outcomes go through onHomeDataLoaded, so null is the only failure
                    // signal the view receives.
                    @Override
                    public void onFailure(String msg) {
                        if (getView() != null){
                            getView().onHomeDataLoaded(null);
                        }
                    }
                }));

    }
}
