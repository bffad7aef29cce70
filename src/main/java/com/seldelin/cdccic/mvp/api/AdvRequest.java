/*
 * Sends a command code chosen by the caller, with an empty parameter map, through getAdv. The
 * reply is mapped by ResponseMapper, passed through the RxSchedulers transformer and handed to a
 * ResultObserver around the callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.mvp.bean.Adv;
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

public class AdvRequest {
    private final ApiService service;

    @Inject
    public AdvRequest(ApiService service) {
        this.service = service;
    }

    /**
     * cmd goes straight to RequestJsonBuilder, so one method serves any code the caller picks,
     * with the reply typed as Adv; no parameters can be added.
     */
    public void queryAdv(int cmd,ResultCallback<Adv> callback){
        Map<String, Object> params = new HashMap<>();
        String json = RequestJsonBuilder.buildRequestJson(cmd, params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), json);
        service.getAdv(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));
    }
}
