/*
 * Loads one page of bills. loadBills puts type, page and pageSize into a map, RequestJsonBuilder
 * turns it into JSON under the number 140, and ApiService.getBill sends it. The reply goes through
 * ResponseMapper and RxSchedulers.schedulers() to a ResultObserver that wraps the callback, so the
 * call returns at once and results arrive only through that callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.Bill;
import com.seldelin.cdccic.api.RequestJsonBuilder;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BillApi {

    private final ApiService service;

    @Inject
    public BillApi(ApiService service){
        this.service = service;
    }

    public void loadBills(int type, int page, int pageSize, ResultCallback<Bill> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("page",page );
        map.put("pageSize",pageSize );
        map.put("type",type );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(140, map);
        // No charset is given in the media type, so OkHttp encodes the JSON as UTF-8.
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        service.getBill(requestBodyCertify).map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

}
