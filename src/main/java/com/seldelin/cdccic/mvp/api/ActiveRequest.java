/*
 * Sends five server commands (186, 188, 189, 190, 191) through the injected ApiService. Each
 * method builds a JSON string from a command code and a parameter map with RequestJsonBuilder,
 * wraps it in an application/json OkHttp body, and maps the reply with ResponseMapper. Four
 * methods then apply the RxSchedulers transformer and subscribe a ResultObserver built around the
 * caller's callback, returning nothing. getActiveReturnInfo instead hands back the unsubscribed
 * Observable. The class keeps no state besides the service, so the calls need no particular order.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.mvp.bean.ActiveListBean;
import com.seldelin.cdccic.mvp.bean.ActiveReturnInfoBean;
import com.seldelin.cdccic.mvp.bean.ActiveSignPersonBean;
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

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ActiveRequest {
    private final ApiService service;

    @Inject
    public ActiveRequest(ApiService service) {
        this.service = service;
    }


    /**
     * Sends the caller's map as command 190's sibling 186 through getActiveHistory; this method
     * adds no keys and checks none, so the map's contents reach RequestJsonBuilder exactly as
     * given.
     */
    public void queryActives(Map<String, Object> map, ResultCallback<List<ActiveListBean>> callback){
        String json = RequestJsonBuilder.buildRequestJson(186, map);
        // In OkHttp 3, a media type without a charset makes create encode the string as UTF-8 and
        // add that charset to the content type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getActiveHistory(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));

    }

    /**
     * Same shape as queryActives, but sends command 188 and goes through getActives; only the code
     * and the service method differ.
     */
    public void queryActiveRecords(Map<String, Object> map, ResultCallback<List<ActiveListBean>> callback){
        String json = RequestJsonBuilder.buildRequestJson(188, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getActives(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));

    }

    /**
     * Sends command 189 with the single key id. No scheduler transformer is applied and nothing
     * subscribes here, so the caller must subscribe, and add any scheduling, to get the
     * ActiveReturnInfoBean.
     */
    public Observable<ActiveReturnInfoBean> getActiveReturnInfo(int id){
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        String json = RequestJsonBuilder.buildRequestJson(189, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        return service.getActiveInfo(requestBody)
                .map(new ResponseMapper<>());

    }

    /**
     * Forwards the caller's map unchanged as command 190 through getActiveSigners, with the reply
     * typed as a list of ActiveSignPersonBean.
     */
    public void querySignPersons(Map<String, Object> map, ResultCallback<List<ActiveSignPersonBean>> callback){
        String json = RequestJsonBuilder.buildRequestJson(190, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.getActiveSigners(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));

    }

    /**
     * Sends command 191 with aId under the key id, the same key getActiveReturnInfo uses; the
     * reply is typed Object and is only passed on.
     */
    public void signUp(int aId, ResultCallback<Object> callback){
        Map<String, Object> map = new HashMap<>();
        map.put("id",aId);
        String json = RequestJsonBuilder.buildRequestJson(191, map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                json);
        service.postAction(requestBody)
                .map(new ResponseMapper<>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver<>(callback));

    }

}
