/*
 * Sends consultation requests. Three methods build a parameter map, encode it with
 * RequestJsonBuilder under their own number (193, 195 or 196) and post it as an application/json
 * body, while uploadFiles passes multipart parts straight through. Every method pipes the reply
 * through ResponseMapper and RxSchedulers.schedulers() into a ResultObserver that wraps the
 * caller's callback, so none returns a value and results arrive only through the callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.consult.Consult;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ConsultApi {

    private final ApiService service;

    @Inject
    public ConsultApi(ApiService service){
        this.service = service;
    }

    /**
     * 会诊详情
     */
    public void loadConsultDetail(int types,int id,int page,int pageSize,ResultCallback<ConsultDetailItem> callback){
        Map<String, Object> map = new HashMap<>();
        // The types argument is sent under the key "type", while submitConsult sends its own under
        // "types".
        map.put("type",types );
        map.put("id",id );
        map.put("page",page );
        map.put("pageSize",pageSize );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(193, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        // ResponseMapper and ResultObserver are used raw here, so the compiler does not check that
        // the reply matches the ConsultDetailItem callback type.
        service.getConsultDetail(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * 会诊提交
     */
    public void submitConsult(int types, int chatId, String title, String content, ResultCallback<Object> callback){
        Map<String, Object> map = new HashMap<>();
        map.put("chatId",chatId );
        map.put("types",types );
        // Title and content are put in as given, and HashMap accepts null, so a null value reaches
        // RequestJsonBuilder unchanged.
        map.put("title",title );
        map.put("content",content );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(195, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        service.postConsultAction(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * 提交文件
     */
    public void uploadFiles(List<MultipartBody.Part> parts, ResultCallback<Object> callback) {
        // The parts list is handed to uploadChatPicture as it is, with no JSON body and no request
        // number, unlike the other methods here.
        service.uploadChatPicture(parts).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * 获取会诊列表
     */
    public void loadConsults(int types, int page, int pageSize, ResultCallback<List<Consult>> callback) {
        Map<String, Object> map = new HashMap<>();
        map.put("page",page );
        map.put("pageSize",pageSize );
        // This follows the same key pattern as loadConsultDetail: the types argument is sent as
        // "type", next to page and pageSize.
        map.put("type",types );
        String jsonCertify = RequestJsonBuilder.buildRequestJson(196, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        service.getConsults(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

}
