/*
 * Sends command 130 through getVersion with a body that always carries systemType 1 and a fixed
 * version string. The reply is mapped by ResponseMapper, passed through the RxSchedulers
 * transformer and handed to a ResultObserver around the callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.mvp.bean.Version;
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

public class VersionRequest {
    private final ApiService service;

    @Inject
    public VersionRequest(ApiService service) {
        this.service = service;
    }

    public void queryVersion(ResultCallback<Version> callback) {
        Map<String, Object> map = new HashMap<>();
        // The method takes no arguments besides the callback, so both values are constants.
        map.put("systemType", 1);
        // Constant string; callers have no way to send a different value.
        map.put("version", "1.3.0");
        String json = RequestJsonBuilder.buildRequestJson(130, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getVersion(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));
    }
}
