/*
 * Logs a user in with a telephone number and a verification code. login adds the stored client id
 * and a fixed system type, encodes the map with RequestJsonBuilder under the number 101 and posts
 * it to ApiService.getUser. The reply goes through ResponseMapper and RxSchedulers.schedulers() to
 * a ResultObserver that wraps the User callback.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginApi {

    private final ApiService service;

    @Inject
    public LoginApi(ApiService service){
        this.service = service;
    }

    public void login(String tel, String vCode, ResultCallback<User> callback) {
        Map<String, Object> map = new HashMap<>();
        // The value is read from PreferenceUtil at call time, so login sends whatever is stored
        // under "clientId" at that moment.
        String clientId = PreferenceUtil.getInstance().getString("clientId");
        map.put("telephone",tel );
        map.put("verificationCode",vCode );
        map.put("usercid",clientId);
        // systemType is the same constant, 1, on every login request.
        map.put("systemType",1);
        String jsonCertify = RequestJsonBuilder.buildRequestJson(101, map);
        RequestBody requestBodyCertify = RequestBody.create(MediaType.parse("application/json"), jsonCertify);
        service.getUser(requestBodyCertify).map(new ResponseMapper())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }
}
