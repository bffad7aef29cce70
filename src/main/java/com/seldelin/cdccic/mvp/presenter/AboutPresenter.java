/*
 * Fetches the about description and shows it on the attached view. loadAbout posts an empty JSON
 * payload through ApiService.getAboutDesc and maps the reply to AboutDesc. The result is handed to
 * the view when the subscription delivers it.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.AboutContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AboutPresenter extends BasePresenter<AboutContract.AboutView, Void> implements AboutContract.AboutPresenterContract {

    private final ApiService api;

    @Inject
    public AboutPresenter(ApiService api) {
        this.api = api;
    }

    @Override
    public void loadAbout() {

        // An empty map, not null, is passed, so the request carries no fields of its own.
        Map<String,Object> data = new HashMap<>();

        String jsonData = RequestJsonBuilder.buildRequestJson(152,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.getAboutDesc(body)
                .map(new com.seldelin.cdccic.common.rx.ResponseMapper<com.seldelin.cdccic.mvp.bean.AboutDesc>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(new com.seldelin.cdccic.common.callback.ResultCallback<com.seldelin.cdccic.mvp.bean.AboutDesc>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription with the inherited compositeDisposable lets
                        // it be disposed together with the presenter's other requests.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(com.seldelin.cdccic.mvp.bean.AboutDesc bean) {
                        // The view may have detached before the reply arrives, so it is checked on
                        // each delivery.
                        if (getView() != null){
                            getView().showAbout(bean);
                        }
                    }

                    // Failures are dropped: the view gets no call and keeps whatever it showed
                    // before.
                    @Override
                    public void onFailure(String msg) {

                    }
                }));
    }
}
