/*
 * Fetches paged lists of AdviceItem with two server commands, 134 and 176. Each call fills a fresh
 * map, encodes it as an application/json body with RequestJsonBuilder, maps the reply with
 * ResponseMapper, and subscribes a ResultObserver wrapping the callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AdviceRequest {
    private final ApiService service;

    @Inject
    public AdviceRequest(ApiService service) {
        this.service = service;
    }

    /**
     * Command 134 always adds type 4 alongside page and pageSize; callers cannot change it.
     */
    public void queryAdviceList(int page, int pageSize, ResultCallback<List<AdviceItem>> callback){
        // Page values are sent as given; nothing here checks for zero or negative numbers.
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        map.put("type",4);
        String json = RequestJsonBuilder.buildRequestJson(134, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getAdviceItems(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));
    }

    /**
     * Command 176 sends id with page and pageSize but no type key, and goes through getAdvices
     * rather than getAdviceItems.
     */
    public void queryAdviceDetail(int id, int page, int pageSize, ResultCallback<List<AdviceItem>> callback){
        Map<String, Object> map = new HashMap<>();
        map.put("page",page);
        map.put("pageSize",pageSize);
        map.put("id",id);
        String json = RequestJsonBuilder.buildRequestJson(176, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getAdvices(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));
    }
}
