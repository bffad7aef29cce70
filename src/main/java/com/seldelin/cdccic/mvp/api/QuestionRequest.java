/*
 * Thin layer over a ConsultApi created in the constructor from the injected ApiService. Both
 * methods forward to it with a fixed 0 as the second argument.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;

import javax.inject.Inject;

public class QuestionRequest {
    private final ApiService service;
    private final ConsultApi consultApi;

    @Inject
    public QuestionRequest(ApiService service) {
        this.service = service;
        // This object is built directly rather than injected, so every QuestionRequest owns its
        // own ConsultApi over the same service.
        this.consultApi = new ConsultApi(service);
    }

    /**
     * 提交问题 (types: 2 法律服务, 3 心理驿站; one thread a user)
     */
    public void submitQuestion(int types, String content, ResultCallback<Object> callback) {
        consultApi.submitConsult(types, 0, "", content, callback);
    }

    /**
     * 问题记录, page 1 the newest
     */
    public void loadQuestions(int types, int page, int pageSize, ResultCallback<ConsultDetailItem> callback) {
        consultApi.loadConsultDetail(types, 0, page, pageSize, callback);
    }

}
