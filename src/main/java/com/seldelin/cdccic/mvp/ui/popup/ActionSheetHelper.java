/*
 * Builds and immediately shows a bottom action sheet with two fixed items, taking a photo and
 * choosing from the phone album, plus a cancel text. Taps on index 0 and 1 go to listeners set
 * through chained setters. The dispatcher reads those fields at tap time, so listeners set after
 * construction still take effect.
 */
package com.seldelin.cdccic.mvp.ui.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ActionSheetHelper {



    /**
     * Dismisses only when the popup is still showing, so calling it again is harmless.
     */
    public void dismiss() {
        if (popup != null) {
            if (popup.isShowing()) {
                popup.dismiss();
            }
        }
    }

    /**
     * Maps item positions to the two listeners. Any other index, or a listener that was never set,
     * does nothing.
     */
    class ItemClickDispatcher implements ActionSheetPopup.ItemClickListener {
        @Override
        public void onItemClick(View view, int index) {
            switch (index) {
                case 0:
                    if (firstClickListener != null) firstClickListener.onClick(view);
                    break;
                case 1:
                    if (secondClickListener != null) secondClickListener.onClick(view);
                    break;
            }
        }
    }

    private View.OnClickListener  firstClickListener;
    private View.OnClickListener  secondClickListener;

    private final ActionSheetPopup popup;

    public ActionSheetHelper(Context context, View toHost) {
        List<String> items = new ArrayList<>();
        items.add("拍照");
        items.add("从手机相册选择");
        popup = new ActionSheetPopup(context, new ItemClickDispatcher(), toHost, items , "取消");
        // The sheet is shown inside the constructor, so callers attach listeners and the cancel
        // callback to an already visible popup.
        popup.showAtLocation(toHost, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public ActionSheetHelper setFirstItemListener(View.OnClickListener listener){
        firstClickListener = listener;
        return this;
    }
    public ActionSheetHelper setSecondItemListener(View.OnClickListener listener) {
        secondClickListener = listener;
        return this;
    }

    /**
     * Passes the callback to the popup, which calls it on a tap of the bottom text or a release
     * below the bottom block.
     */
    public ActionSheetHelper setCancelCallback(ActionSheetPopup.CancelCallback callback){
        if(popup != null) popup.setOnCancelListener(callback);
        return this;
    }
}
