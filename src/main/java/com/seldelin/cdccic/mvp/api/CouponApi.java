/*
 * Builds coupon requests. Unlike the callback-based API classes beside it, each method returns the
 * Observable after ResponseMapper, without subscribing and without applying
 * RxSchedulers.schedulers(). Each method puts its arguments in a map, encodes it with
 * RequestJsonBuilder under its own number and posts it as application/json, so the caller picks
 * the threads and must subscribe to get the result.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.mvp.bean.ResponseCouponPullBean;
import com.seldelin.cdccic.mvp.bean.ResponseHaveCouponBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 优惠卷模块的API
 */
public class CouponApi {

    private final ApiService service;

    @Inject
    public CouponApi(ApiService service){
        this.service = service;
    }

    /**
     *  获取自己的所有优惠券
     * @return 返回observable
     */
    public Observable<List<ResponseHaveCouponBean>> loadOwnedCoupons(String state, int page, int pageSize) {

        Map<String,Object> map = new HashMap<>();
        // The state string is sent under the key "type", not "state".
        map.put("type",state);
        map.put("page",page);
        map.put("pageSize",pageSize);
        String stringMap = RequestJsonBuilder.buildRequestJson(207,map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),stringMap);
        // The chain is returned as it is, and results go to whoever subscribes to it.
        return service.getOwnedCoupons(requestBody)
                .map(new ResponseMapper());

    }

    /**
     *  获取所有可领取的优惠券
     * @return 返回observable
     */
    public Observable<List<ResponseCouponPullBean>> loadPullableCoupons(int page, int pageSize){
        Map<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        String stringMap = RequestJsonBuilder.buildRequestJson(205,map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),stringMap);
        // ResponseMapper is raw here, so the List<ResponseCouponPullBean> return type is an
        // unchecked conversion rather than one the compiler proves.
        return service.getPullableCoupons(requestBody).map(new ResponseMapper());
    }

    /**
     * 领取优惠券
     */
    public Observable<Object> claimCoupon(int id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        String string = RequestJsonBuilder.buildRequestJson(206,map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),string);
        return service.getOwnedCoupons(requestBody).map(new ResponseMapper());
    }

}
