package com.seldelin.cdccic.api;

import com.google.gson.e;
import com.seldelin.cdccic.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestJsonBuilder {

    // wraps the payload as JSON inside the common request envelope
    public static String buildRequestJson(int cmd, Map<String, Object> data) {
        Map<String, Object> request = new HashMap<>();
        request.put("sid", PreferenceUtil.getInstance().getString("userSID"));
        request.put("cmd", cmd);
        request.put("versions", "1.3.0");
        e gson = new e();
        request.put("data", gson.a(data));
        return gson.a(request);
    }
}
