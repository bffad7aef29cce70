/*
 * Fetches the state of a consult category and hands it to the attached view. Unlike the presenters
 * that go through request wrappers, this one builds the JSON body itself with RequestJsonBuilder
 * and drives the Rx chain directly. The response runs through ResponseMapper, then the shared
 * RxSchedulers transformer, then a ResultObserver that forwards to a ResultCallback. The
 * subscription joins the inherited compositeDisposable. Only success reaches the view.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.ConsultState;
import com.seldelin.cdccic.mvp.contract.ConsultStateContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsultStatePresenter extends BasePresenter<ConsultStateContract.ConsultStateView,Void> implements ConsultStateContract.ConsultStatePresenter {
    private final ApiService apiService;

    @Inject
    public ConsultStatePresenter(ApiService apiService){
        this.apiService=apiService;
    }

    @Override
    public void loadConsultState(int subId) {
        Map<String,Object> params=new HashMap<>();
        // The caller's subId is sent under the key "type".
        params.put("type",subId);

        // Request code 192 is passed with the params to RequestJsonBuilder, which produces the
        // JSON text sent as the body.
        String content = RequestJsonBuilder.buildRequestJson(192,params);
        // The body is declared as application/json, so the server reads the content as JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),content);

        // The order of steps matters. map unwraps the response into a ConsultState before the
        // schedulers transformer is applied, and ResultObserver turns the stream's events into
        // calls on the callback below.
        apiService.getConsultState(body)
                .map(new ResponseMapper<ConsultState>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(new ResultCallback<ConsultState>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the Disposable lets the presenter cancel the call along with
                        // its other subscriptions.
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(ConsultState consultState) {
                        if (getView()!=null){
                            getView().onStateLoaded(consultState);
                        }
                    }

                    @Override
                    public void onFailure(String error) {

                    }
                }));
    }
}
