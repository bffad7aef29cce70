/*
 * Sends a single order query to the server. queryOrderById builds a JSON body from the order id
 * and a fixed control code, then posts it through ApiService.postNoData. The response is mapped
 * with ResponseMapper, the RxSchedulers transformer is applied, and a ResultObserver wrapping a
 * callback subscribes to it. The class extends BasePresenter without type arguments and has no
 * view contract. Only the subscription is kept, and the success and failure handlers have empty
 * bodies, so the result reaches no view.
 */
package com.seldelin.cdccic.mvp.presenter;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderActionPresenter extends BasePresenter {

    private final ApiService apiService;

    @Inject
    public OrderActionPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void queryOrderById(String orderId) {
        // The map holds the single key orderId. RequestJsonBuilder combines it with control code
        // 187 into the request string.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        int controlCode = 187;
        String json = RequestJsonBuilder.buildRequestJson(controlCode, params);

        // The JSON string is sent as an application/json request body.
        MediaType mediaType = MediaType.parse("application/json");
        RequestBody body = RequestBody.create(mediaType, json);

        apiService.postNoData(body)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(new ResultCallback<Object>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // This is the only callback step with a body; it registers the request in
                        // compositeDisposable.
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onFailure(String message) {

                    }
                }));
    }
}
