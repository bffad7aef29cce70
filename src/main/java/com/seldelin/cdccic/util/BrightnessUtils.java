/*
 * Raises an activity window's brightness to full and later puts back the value saved beforehand,
 * keeping that value in one static field.
 */
package com.seldelin.cdccic.util;

import android.app.Activity;
import android.view.WindowManager;

public class BrightnessUtils {

    /**
     * Only one saved value is kept for all activities, so calls should pair set then restore; a
     * second setMaxBrightness before restoring overwrites the saved value with 1.
     */
    private static float originalBrightness;

    public static void setMaxBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        originalBrightness = lp.screenBrightness;
        // 最大亮度
        lp.screenBrightness = 1F;
        activity.getWindow().setAttributes(lp);
    }

    public static void restoreBrightness(Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = originalBrightness;
        activity.getWindow().setAttributes(lp);
    }
}
