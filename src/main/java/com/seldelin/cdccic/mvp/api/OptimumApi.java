/*
 * Requests optimum entries and their players. The list, detail, player and vote calls each put
 * their arguments in a map, encode it with RequestJsonBuilder under a number from 178 to 181 and
 * post it as application/json. Every reply goes through ResponseMapper and
 * RxSchedulers.schedulers() into a ResultObserver that wraps the caller's callback, so the methods
 * return nothing and results arrive only through the callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.Optimum;
import com.seldelin.cdccic.mvp.bean.OptimumDetail;
import com.seldelin.cdccic.mvp.bean.OptimumPlayer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OptimumApi {

    private final ApiService service;

    @Inject
    public OptimumApi(ApiService service){
        this.service = service;
    }

    public void loadOptimums(int types, int page, int pageSize,ResultCallback<List<Optimum>> callback) {
        Map<String, Object> map = new HashMap<>();
        // The key here is "types", unlike BillApi and ConsultApi, which send their list type as
        // "type".
        map.put("types",types );
        map.put("page",page );
        map.put("pageSize",pageSize );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(178, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        // The typed ResponseMapper matches the List<Optimum> callback, but the raw ResultObserver
        // leaves the final link unchecked.
        service.getOptimums(requestBodyCertify).map(new ResponseMapper<List<Optimum>>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    public void loadOptimumDetail(int id, ResultCallback<OptimumDetail> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(179, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        // The detail and player lookups differ only in the number and the service method; both
        // send a single id.
        service.getOptimumDetail(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    public void loadOptimumPlayer(int id, ResultCallback<OptimumPlayer> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(180, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        service.getOptimumPlayer(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Sends both the player id and the activity id; the reply is typed Object, so the callback
     * gets no specific bean type.
     */
    public void votePlayer(int id, int activityId, ResultCallback<Object> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("id",id );
        map.put("activityId",activityId );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(181, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        service.postSubmit(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }
}
