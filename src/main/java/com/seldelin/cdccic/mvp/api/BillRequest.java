/*
 * Requests one Bill by a string id. Command 154, with the key billId, is built into a JSON body,
 * posted through getBillDetail, mapped by ResponseMapper and passed to a ResultObserver around the
 * callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.mvp.bean.Bill;
import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BillRequest {
    private final ApiService service;

    @Inject
    public BillRequest(ApiService service) {
        this.service = service;
    }

    public void queryBill(String billId, ResultCallback<Bill> callback){
        // A new map is made for each call, so concurrent calls share no parameters.
        Map<String, Object> param = new HashMap<>();
        // billId is not checked; a null id is passed on to RequestJsonBuilder as it is.
        param.put("billId", billId);
        String json = RequestJsonBuilder.buildRequestJson(154, param);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getBillDetail(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));
    }
}
