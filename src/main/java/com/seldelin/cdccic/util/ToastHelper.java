/*
 * Shows toasts through the ToastUtils library, configuring it once on first use with the
 * application instance, a white style and bottom gravity at a y offset of 100.
 */
package com.seldelin.cdccic.util;

import android.view.Gravity;

import com.seldelin.cdccic.App;
import com.hjq.toast.ToastUtils;
import com.hjq.toast.style.ToastWhiteStyle;

public class ToastHelper {

    /**
     * True means setup has not run yet; the first showToast sets it false before configuring, so
     * later calls go straight to show.
     */
    private static boolean initialized = true;

    public static void showToast(String message) {
        if (initialized) {
            initialized = false;
            ToastUtils.init(App.getInstance());
            // 初始化样式
            ToastUtils.initStyle(new ToastWhiteStyle());
            ToastUtils.setGravity(Gravity.BOTTOM, 0, 100);
        }
        ToastUtils.show(message);
    }
}
