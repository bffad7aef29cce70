/*
 * Loads the order list. loadOrders sends an empty parameter map, encoded by RequestJsonBuilder
 * under the number 139, to ApiService.getOrderList. It maps the reply with a typed ResponseMapper
 * and, after RxSchedulers.schedulers(), subscribes a ResultObserver that wraps the callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.OrderList;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderListApi {

    private final ApiService service;

    @Inject
    public OrderListApi(ApiService service){
        this.service = service;
    }

    public void loadOrders(ResultCallback<List<OrderList>> callback) {
        // No paging or filter values are sent, and the method takes only the callback.
        String jsonCertify = RequestJsonBuilder.buildRequestJson(139, new HashMap<String, Object>());
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"),jsonCertify);
        service.getOrderList(requestBodyCertify)
                .map(new ResponseMapper<List<OrderList>>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

}
