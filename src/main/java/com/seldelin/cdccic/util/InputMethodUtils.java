/*
 * Hides the soft keyboard by window token and clears view references that InputMethodManager still
 * holds for a given context. fixInputMethodLeak reads the manager's mCurRootView, mServedView and
 * mNextServedView fields by reflection in that order and sets each to null when it holds a View of
 * that same context. When a field holds a View of another context it stops at once, leaving later
 * fields alone. A missing field or any reflection error is printed and the next name is tried.
 */
package com.seldelin.cdccic.util;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodUtils {

    public static void hideKeyboard(IBinder token){
        // A null token, such as from a detached view, skips the call.
        if (token != null) {
            InputMethodManager imm = (InputMethodManager) AndroidUtils.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(token, 0);
        }
    }

    public static void fixInputMethodLeak(Context context) {
        if (null == context) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService (Context.INPUT_METHOD_SERVICE);
        if (null == imm) {
            return;
        }
        String[] strArray = new String[]{"mCurRootView", "mServedView", "mNextServedView"};
        for (String fieldName : strArray) {
            try {
                Field field = imm.getClass().getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object obj_get = field.get(imm);
                // Fields holding null or a non-View are skipped and the loop moves to the next
                // name.
                if (null != obj_get && obj_get instanceof View) {
                    View view_get = (View) obj_get;
                    // 被InputMethodManager持有引用的Context是想要目标销毁的
                    // 检查 Context 是否相同
                    if (view_get.getContext () == context) {
                        // 若相同则将 imm 的 field 置为 null
                        field.set(imm, null);
                    } else {
                        // 如果不相同,说明 View 所在的 Context 并不是当前注销的 Activity
                        // 那么就不用继续查找了
                        return;
                    }
                }
            } catch (Throwable ignore) {
                ignore.printStackTrace();
            }
        }
    }
}
