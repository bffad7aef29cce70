// Stand-in for the ToastUtils library (com.hjq:toast), which no registry serves here: shows short messages
// through android.widget.Toast, with the gravity set once by the app. Written from the app's caller (util/ToastHelper).
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.hjq.toast.style.ToastWhiteStyle;

public final class ToastUtils {

    private static Application application;
    private static boolean gravitySet;
    private static int gravity, xOffset, yOffset;
    private static Toast toast;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    /** Accepts the app's style; the stand-in's toasts are drawn by the system in its own look. */
    public static void initStyle(ToastWhiteStyle toastStyle) {
    }

    public static void setGravity(int gravity, int xOffset, int yOffset) {
        ToastUtils.gravity = gravity;
        ToastUtils.xOffset = xOffset;
        ToastUtils.yOffset = yOffset;
        gravitySet = true;
    }

    /** Shows the text (on the main thread), replacing the toast shown before. */
    public static void show(final CharSequence text) {
        if (application == null) {
            throw new IllegalStateException("ToastUtils.init(Application) was not called");
        }
        if (text == null || text.length() == 0) {
            return;
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(application, text, Toast.LENGTH_SHORT);
        if (gravitySet) {
            toast.setGravity(gravity, xOffset, yOffset);
        }
        toast.show();
    }
}
