/*
 * Sends commands 105, 107 and 171 through the injected ApiService. Each call builds a fresh
 * parameter map and turns it into an application/json body with RequestJsonBuilder. It then maps
 * the reply with ResponseMapper, applies the RxSchedulers transformer and subscribes a
 * ResultObserver around the callback. Every method returns void, so results come back only through
 * the callbacks.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.mvp.bean.User;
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

public class UserRequest {
    private final ApiService service;

    @Inject
    public UserRequest(ApiService service) {
        this.service = service;
    }

    /**
     * Command 105 carries an empty map; the reply is typed as User.
     */
    public void queryUser(ResultCallback<User> callback) {
        Map<String, Object> params = new HashMap<>();
        String json = RequestJsonBuilder.buildRequestJson(105, params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getUserInfo(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));
    }

    /**
     * Command 107 sends content under the key indSign; the reply is typed Object and is only
     * passed on.
     */
    public void updateIndSign(String content, ResultCallback<Object> callback){
        Map<String, Object> map = new HashMap<>();
        map.put("indSign",content);
        String json = RequestJsonBuilder.buildRequestJson(107, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.updateIndSign(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));
    }

    /**
     * Command 171 sends content under the key data through getStringValue, and the callback
     * receives the reply as a String.
     */
    public void saveData(String content, ResultCallback<String> callback){
        Map<String, Object> map = new HashMap<>();
        map.put("data",content);
        String json = RequestJsonBuilder.buildRequestJson(171, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getStringValue(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));
    }

}
