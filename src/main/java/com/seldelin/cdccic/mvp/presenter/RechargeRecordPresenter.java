/*
 * Loads one page of recharge records and shows them in a RechargeRecordView. loadPage builds a
 * JSON body from the page, the page size and a fixed control code, then posts it through
 * ApiService.getRechargeRecords. The response is mapped and scheduled, then subscribed with two
 * lambdas. Successes go to showList and errors turn into a null list through showError.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.RechargeRecordContract;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RechargeRecordPresenter extends BasePresenter<RechargeRecordContract.RechargeRecordView, Void> implements RechargeRecordContract.RechargeRecordPresenterContract {

    private final ApiService apiService;

    @Inject
    public RechargeRecordPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadPage(int page, int pageSize) {
        Map<String, Object> params = new HashMap<>();
        // page and pageSize are passed through unchanged; control code 210 selects the request in
        // RequestJsonBuilder.
        params.put("page", page);
        params.put("pageSize", pageSize);
        int controlCode = 210;
        String json = RequestJsonBuilder.buildRequestJson(controlCode, params);

        MediaType mediaType = MediaType.parse("application/json");
        RequestBody requestBody = RequestBody.create(mediaType, json);

        // Subscribes with plain success and error lambdas instead of a ResultCallback. Because of
        // that, the Disposable returned by subscribe is added to compositeDisposable only after
        // subscribe returns, not from inside an onSubscribe.
        Disposable disposable = apiService.getRechargeRecords(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(list -> this.showList(list), e -> showError(e));
        compositeDisposable.add(disposable);
    }

    /**
     * Declared with throws Exception so it can be called inside the lambdas, whose RxJava
     * Consumer.accept may throw Exception. Takes a raw List.
     */
    private void showList(List list) throws Exception {
        if (getView() != null) {
            getView().showList(list);
        }
    }

    /**
     * The Throwable is not inspected or shown. The view receives null, the same value showList
     * would pass if the server returned no list.
     */
    private void showError(Throwable throwable) throws Exception {
        if (getView() != null) {
            getView().showList(null);
        }
    }
}
