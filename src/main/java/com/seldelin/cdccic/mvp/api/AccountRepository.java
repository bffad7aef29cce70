/*
 * Builds and sends account requests: loading conditions for the stored client id, resetting,
 * checking and changing passwords, and setting a gesture password. Each method fills a map and
 * turns it into JSON with RequestJsonBuilder, using a numeric code of its own. It posts that JSON
 * as an application/json body through the matching ApiService call. The reply goes through
 * ResponseMapper and RxSchedulers.schedulers(), and a ResultObserver then reports to the caller's
 * callback. Text passwords are hashed with HashUtil and the hash is encrypted with CryptoUtil
 * before going into the map.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.api.RequestJsonBuilder;
import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.common.rx.ResponseMapper;
import com.seldelin.cdccic.common.rx.ResultObserver;
import com.seldelin.cdccic.common.rx.RxSchedulers;
import com.seldelin.cdccic.mvp.bean.Condition;
import com.seldelin.cdccic.util.CryptoUtil;
import com.seldelin.cdccic.util.HashUtil;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AccountRepository {

    private final ApiService api;

    @Inject
    public AccountRepository(ApiService api) {
        this.api = api;
    }

    /**
     * Only the client id stored under "clientId" in PreferenceUtil is sent, and the callback
     * receives a Condition.
     */
    public void loadCondition(ResultCallback<Condition> callback){

        Map<String,Object> data = new HashMap<>();
        data.put("cid", PreferenceUtil.getInstance().getString("clientId"));

        String jsonData = RequestJsonBuilder.buildRequestJson(128,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.getCondition(body)
                .map(new ResponseMapper<Condition>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Differs from resetPasswordByCode in its code (125 versus 126) and in sending the new
     * password under "newPassword" rather than "password".
     */
    public void resetPassword(String account,String newPassword,String code,
                              ResultCallback<Object> callback){

        Map<String,Object> data = new HashMap<>();
        data.put("account",account);
        // If hashing or encryption throws, the trace is printed and "newPassword" is left out of
        // the map, but the request is still sent with the account and code.
        try {
            data.put("newPassword", CryptoUtil.encrypt(HashUtil.hash(newPassword.getBytes())));
        }catch (Exception e){
            e.printStackTrace();
        }
        data.put("verificationCode",code);
        String jsonData = RequestJsonBuilder.buildRequestJson(125,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.resetPassword(body)
                .map(new ResponseMapper<Object>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Only the "password" key is sent, so a failure in hashing or encryption leaves an empty map
     * as the payload.
     */
    public void checkPassword(String password,ResultCallback<Object> callback){

        Map<String,Object> data = new HashMap<>();
        try {
            data.put("password",CryptoUtil.encrypt(HashUtil.hash(password.getBytes())));
        }catch (Exception e){
            e.printStackTrace();
        }
        String jsonData = RequestJsonBuilder.buildRequestJson(129,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.checkPassword(body)
                .map(new ResponseMapper<Object>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * The account comes from UserPrefs, not from the caller, so the change always targets the
     * currently stored user.
     */
    public void changePassword(String oldPassword,String newPassword,ResultCallback<Object> callback){

        Map<String,Object> data = new HashMap<>();
        data.put("account",UserPrefs.getAccount());
        // Both passwords share one try block. If the old one fails, the new one is never added
        // either. If only the new one fails, the old one is already in the map.
        try {
            data.put("oldPassword",CryptoUtil.encrypt(HashUtil.hash(oldPassword.getBytes())));
            data.put("newPassword",CryptoUtil.encrypt(HashUtil.hash(newPassword.getBytes())));
        }catch (Exception e){
            e.printStackTrace();
        }
        String jsonData = RequestJsonBuilder.buildRequestJson(111,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.changePassword(body)
                .map(new ResponseMapper<Object>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * The account and verification code go in as given, and only the password is hashed and
     * encrypted.
     */
    public void resetPasswordByCode(String account,String password,
                                    String verificationCode,ResultCallback<Object> callback){

        Map<String,Object> data = new HashMap<>();
        data.put("account",account);
        try {
            data.put("password",CryptoUtil.encrypt(HashUtil.hash(password.getBytes())));
        }catch (Exception e){
            e.printStackTrace();
        }
        data.put("verificationCode",verificationCode);
        String jsonData = RequestJsonBuilder.buildRequestJson(126,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.resetPasswordByCode(body)
                .map(new ResponseMapper<Object>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }

    /**
     * Unlike the other methods, the password is sent as given, with no hashing or encryption.
     */
    public void setGesturePassword(String button,String password,ResultCallback<Object> callback){

        Map<String,Object> data = new HashMap<>();
        data.put("password",password);
        // button must be a decimal integer string: "3" becomes 3, while null or text such as "a1"
        // throws NumberFormatException before any request is built.
        data.put("button",Integer.parseInt(button));
        data.put("cid",PreferenceUtil.getInstance().getString("clientId"));

        String jsonData = RequestJsonBuilder.buildRequestJson(112,data);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"),jsonData);

        api.setGesturePassword(body)
                .map(new ResponseMapper<Object>())
                .compose(RxSchedulers.schedulers())
                .subscribe(new ResultObserver(callback));
    }
}
