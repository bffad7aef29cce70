package com.seldelin.cdccic.util;

import android.util.Log;

// Debug log under the tag "cdccic"
public class LogUtils {
    private static final String TAG = "cdccic";

    public static void log(String message) {
        // String.valueOf turns null into "null", because Log.d throws on a null message.
        Log.d(TAG, String.valueOf(message));
    }
}
