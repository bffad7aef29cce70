/*
 * Fetches messages and message types. Each method encodes a map with RequestJsonBuilder, posts it
 * as application/json, and ends in a ResultObserver wrapping the caller's callback after
 * RxSchedulers.schedulers(). loadMessageTypes and hasUnreadMessages send the same request under
 * the number 122, and hasUnreadMessages turns the type list into a single flag before scheduling.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.MessageType;
import com.seldelin.cdccic.mvp.bean.Msg;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MessageApi {

    private final ApiService service;

    @Inject
    public MessageApi(ApiService service){
        this.service = service;
    }

    public void loadMessages(int typeId, int page, int pageSize, ResultCallback<Msg> callback){
        Map<String, Object> map = new HashMap<>();
        // The message type is sent under "typeId", not "type" as in the list calls of the other
        // API classes.
        map.put("typeId",typeId );
        map.put("page",page );
        map.put("pageSize",pageSize );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(123, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        service.getMessage(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    public void loadMessageTypes(ResultCallback<List<MessageType>> callback){
        // An empty map is passed, so the request carries only the number 122 and no parameters.
        String jsonCertify = RequestJsonBuilder.buildRequestJson(122,new HashMap<String, Object>());
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"),jsonCertify);
        service.getMessageTypes(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    public void hasUnreadMessages(ResultCallback<Boolean> callback){
        String jsonCertify = RequestJsonBuilder.buildRequestJson(122,new HashMap<String, Object>());
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"),jsonCertify);
        // ResponseMapper is typed here so that the next map step receives a List<MessageType>.
        service.getMessageTypes(requestBodyCertify).map(new ResponseMapper<List<MessageType>>())
                .map(list -> {
                    for (MessageType messageType:list){
                        if (messageType.getCounts()>0){
                            return true;
                        }
                    }
                    return false;
                })
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }
}
