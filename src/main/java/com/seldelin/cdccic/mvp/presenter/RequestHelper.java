/*
 * Posts an id-keyed JSON request through ApiService and maps the reply, using one shared instance
 * created up front. fetchById stores the id in a params map and has RequestJsonBuilder turn the
 * map into JSON. It wraps that JSON in an application/json body, then runs getAdviceItems through
 * ResponseMapper and RxSchedulers.schedulers() before subscribing the two static handlers.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RequestHelper {
    private final ApiService apiService;
    /**
     * Created on the first fetchById and kept afterwards, so later calls reuse the same map and
     * overwrite its "id" entry.
     */
    private Map<String, Object> params;

    /**
     * Built when the class is initialised, so ApiClient must be able to supply its ApiService by
     * then.
     */
    private static RequestHelper instance = new RequestHelper(ApiClient.getInstance().getApiService());

    public static RequestHelper getInstance() {
        return instance;
    }

    private RequestHelper(ApiService apiService) {
        this.apiService = apiService;
    }

    public void fetchById(int id){
        if (params == null){
            params = new HashMap<>();
        }
        params.put("id",id);
        String requestJson = RequestJsonBuilder.buildRequestJson(182, params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), requestJson);

        apiService.getAdviceItems(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(RequestHelper::onSuccess, RequestHelper::onError);
    }

    private static void onSuccess(List cases) throws Exception {

    }

    private static void onError(Throwable e) throws Exception {
        e.getMessage();
    }

}
