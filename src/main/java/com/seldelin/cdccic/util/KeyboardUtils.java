/*
 * One global-layout listener on the decor view keeps the shown state and last height, so each
 * layout pass is compared with the previous one and only changes reach the listener.
 */
package com.seldelin.cdccic.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘显示/隐藏监听: 比较窗口可见区域与根视图高度, 差值超过根视图高度的 15% 视为键盘弹出, 差值即键盘高度
 */
public class KeyboardUtils {

    public static void setKeyboardListener(Activity activity, final KeyboardListener listener) {
        final View root = activity.getWindow().getDecorView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean shown;
            private int lastHeight;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int rootHeight = root.getHeight();
                // Example: a root height of 1920 and a visible bottom of 1100 give 820, above the
                // 288 threshold, so the keyboard counts as shown.
                int keyboardHeight = rootHeight - rect.bottom;
                // rootHeight > 0 skips passes before the view has been measured.
                boolean visible = rootHeight > 0 && keyboardHeight > rootHeight * 0.15f;
                // A new height while shown is reported again through onKeyboardShown; hiding
                // reports the last shown height.
                if (visible && (!shown || keyboardHeight != lastHeight)) {
                    shown = true;
                    lastHeight = keyboardHeight;
                    listener.onKeyboardShown(keyboardHeight);
                } else if (!visible && shown) {
                    shown = false;
                    listener.onKeyboardHidden(lastHeight);
                }
            }
        });
    }

    public interface KeyboardListener {
        void onKeyboardShown(int keyboardHeight);

        void onKeyboardHidden(int keyboardHeight);
    }
}
