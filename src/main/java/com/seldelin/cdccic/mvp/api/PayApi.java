/*
 * Sends payment requests. loadOrder asks for an order by id together with the stored phone,
 * payOrder sends a hashed and encrypted password with the pay type, and createPayOrder sends an
 * order id with a second id. Each encodes its map with RequestJsonBuilder under 201, 202 or 203,
 * posts it as application/json and routes the reply through a typed ResponseMapper and
 * RxSchedulers.schedulers() into a ResultObserver that wraps the callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.pay.Order;
import com.seldelin.cdccic.mvp.bean.pay.PayOrder;
import com.seldelin.cdccic.mvp.bean.pay.PayReceipt;
import com.seldelin.cdccic.util.CryptoUtil;
import com.seldelin.cdccic.util.HashUtil;
import com.seldelin.cdccic.util.UserPrefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Pay API调用
 */
public class PayApi {
    private final ApiService service;

    @Inject
    public PayApi(ApiService service){
        this.service = service;
    }

    public void loadOrder(String outOrderId, ResultCallback<Order> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId",outOrderId );
        // The phone comes from UserPrefs at call time, not from a parameter.
        map.put("phone", UserPrefs.getPhone());
        String jsonCertify = RequestJsonBuilder.buildRequestJson(201, map);
        // jsonCertify is already a String, so toString() returns the same text.
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify.toString());
        service.createOrder(requestBodyCertify).map(new ResponseMapper<Order>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    public void payOrder(String passowrd, String outOrderId, int payType, ResultCallback<List<PayReceipt>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", outOrderId);
        try {
            // The password bytes, in the platform default charset, are hashed by HashUtil, the
            // hash is encrypted by CryptoUtil, and only that result is sent.
            map.put("password", CryptoUtil.encrypt(HashUtil.hash(passowrd.getBytes())));
        } catch (Exception e){
            e.printStackTrace();
        }
        map.put("payType", payType );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(202, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify.toString());
        service.getReceipts(requestBodyCertify).map(new ResponseMapper<List<PayReceipt>>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    public void createPayOrder(String orderId, String payOrderId, int orderPayType, String paySource, ResultCallback<PayOrder> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        // payOrderId is sent under the key "otherOrderId".
        map.put("otherOrderId", payOrderId);
        // paySource must be a decimal integer string such as "2"; otherwise parseInt throws
        // NumberFormatException and no request is made.
        map.put("payType", Integer.parseInt(paySource));
        String jsonCertify = RequestJsonBuilder.buildRequestJson(203, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify.toString());
        service.getPayOrder(requestBodyCertify).map(new ResponseMapper<PayOrder>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }



}
