/*
 * Builds the JSON text of a request: a session id from stored preferences, the command number, a
 * fixed version string and the payload.
 */
package com.seldelin.cdccic.api;

import com.google.gson.Gson;
import com.seldelin.cdccic.util.PreferenceUtil;

import java.util.HashMap;
import java.util.Map;

public class RequestJsonBuilder {

    // wraps the payload as JSON inside the common request envelope
    public static String buildRequestJson(int cmd, Map<String, Object> data) {
        Map<String, Object> request = new HashMap<>();
        // Read on every call, so a session id stored later is sent with the next request.
        request.put("sid", PreferenceUtil.getInstance().getString("userSID"));
        request.put("cmd", cmd);
        request.put("versions", "1.3.0");
        Gson gson = new Gson();
        // data is serialized on its own and stored as a string, so it is JSON inside JSON: cmd 5
        // with {"a":1} gives a data field of "{\"a\":1}", not a nested object.
        request.put("data", gson.toJson(data));
        return gson.toJson(request);
    }
}
