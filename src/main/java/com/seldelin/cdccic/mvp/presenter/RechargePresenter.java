/*
 * Creates a recharge order and shows it in a RechargeView. createRechargeOrder builds a JSON body
 * from the card type, the amount and a fixed control code, then posts it through
 * ApiService.createRecharge. The response passes through ResponseMapper and the RxSchedulers
 * transformer into a ResultObserver wrapping the callback. The class extends BasePresenter with a
 * view type but does not implement a contract presenter interface.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.pay.RechargeOrder;
import com.seldelin.cdccic.mvp.contract.RechargeContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargePresenter extends BasePresenter<RechargeContract.RechargeView, Void> {

    private final ApiService apiService;

    @Inject
    public RechargePresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    public void createRechargeOrder(int cardType, int amount) {
        // The map gets two keys, type and amount, taken from the arguments as given.
        // RequestJsonBuilder merges them with control code 204 into the request string.
        Map<String, Object> params = new HashMap<>();
        params.put("type", cardType);
        params.put("amount", amount);
        int controlCode = 204;
        String json = RequestJsonBuilder.buildRequestJson(controlCode, params);

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, json);
        // The call chain is createRecharge, then the ResponseMapper map, then the RxSchedulers
        // transformer, then a subscription through ResultObserver, which forwards events to the
        // callback.
        apiService.createRecharge(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(new ResultCallback<RechargeOrder>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    @Override
                    public void onSuccess(RechargeOrder rechargeOrder) {
                        // Success passes the RechargeOrder to the view without calling
                        // hideLoading. Nothing in this method calls showLoading.
                        if (getView() != null) {
                            getView().showRechargeOrder(rechargeOrder);
                        }
                    }

                    @Override
                    public void onFailure(String message) {
                        // On failure the view only hides loading; the message is not shown.
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                }));
    }
}
