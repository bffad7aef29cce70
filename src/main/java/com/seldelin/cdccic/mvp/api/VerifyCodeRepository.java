/*
 * Sends verification-code requests: one asks the server to send a code for an account and module,
 * and the other checks a code the user entered. Both build a map, serialise it with
 * RequestJsonBuilder and post it as JSON through ApiService. Each reports through a ResultObserver
 * that wraps the caller's callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.VerifyPhone;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VerifyCodeRepository {

    private final ApiService api;

    @Inject
    public VerifyCodeRepository(ApiService api) {
        this.api = api;
    }

    /**
     * The account and module go in unchanged, and the reply is mapped to VerifyPhone and delivered
     * to the callback.
     */
    public void sendVerifyCode(String account,String module,
                               ResultCallback<VerifyPhone> callback){

        Map<String,Object> data = new HashMap<>();
        data.put("account",account);
        data.put("module",module);
        String jsonData = RequestJsonBuilder.buildRequestJson(119,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.verifyPhone(body)
                .map(new ResponseMapper<VerifyPhone>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Checks the code against the account using request code 127. Only success or failure matters
     * here, so the result type is Object.
     */
    public void verifyCode(String account,String verificationCode,ResultCallback<Object> callback){

        Map<String,Object> data = new HashMap<>();
        data.put("account",account);
        data.put("verificationCode",verificationCode);
        String jsonData = RequestJsonBuilder.buildRequestJson(127,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.checkVerificationCode(body)
                .map(new ResponseMapper<Object>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }
}
