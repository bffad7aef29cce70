/*
 * A full-screen, focusable PopupWindow that dims the screen and shows a list of item labels, with
 * an optional bottom text. An item tap reports its position to ItemClickListener and then
 * dismisses. A tap on the bottom text, or a touch released below the top of ll_bottom, dismisses
 * and then calls cancelCallback if one is set.
 */
package com.seldelin.cdccic.mvp.ui.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.seldelin.cdccic.R;

import java.util.List;

/**
 * 一个selector的弹出对话框
 */

public class ActionSheetPopup extends PopupWindow {


    private Context context;
    private ItemClickListener itemClickListener;
    private List<String> items;
    private String bottomText;
    private CancelCallback cancelCallback;
    /**
     * initView overwrites the constructor's anchorView with the inflated content view, so the
     * touch handling measures against the popup's own layout.
     */
    private View anchorView;

    public ActionSheetPopup(Context context, ItemClickListener itemClickListener,View anchorView,List<String> items, String bottomText) {
        this.context = context;
        this.itemClickListener = itemClickListener;
        this.anchorView = anchorView;
        this.items = items;
        this.bottomText = bottomText;
        initView();
    }

    private void initView() {
        anchorView = LayoutInflater.from(context).inflate(R.layout.list_popwindow, null);
        setContentView(anchorView);
        ListView listView = (ListView) anchorView.findViewById(R.id.lv_popwindow);
        // Filling the screen lets the content view receive every touch, including touches below
        // the bottom block.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);

        // A semi-transparent black background dims the screen behind the sheet; this is the 0xb0
        // alpha on black.
        setBackgroundDrawable(new ColorDrawable(0xb0000000));
        anchorView.setOnTouchListener((view, event) -> onTouchOutside(view, event));
        update();
        TextView bottomView = (TextView) anchorView.findViewById(R.id.tv_popwindow_bottom);
        listView.setAdapter(new PopupItemAdapter(context, items));
        // An empty or null bottomText hides the cancel row completely.
        if(!TextUtils.isEmpty(bottomText)) {
            bottomView.setVisibility(View.VISIBLE);
            bottomView.setText(bottomText);
        }else {
            bottomView.setVisibility(View.GONE);
        }
        listView.setOnItemClickListener((parent, view, position, id) -> onItemClicked(parent, view, position, id));
        bottomView.setOnClickListener(v -> onBottomClicked(v));
    }

    private boolean onTouchOutside(View view, MotionEvent event) {
        // Compares the release point with the top of ll_bottom in the content view's coordinates.
        // For example, with that top at 1200, a release at y 1500 dismisses and cancels, while a
        // release at 800 does nothing. The method returns true in every case, so it consumes all
        // touches.
        int h = anchorView.findViewById(R.id.ll_bottom).getTop();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y > h) {
                dismiss();
                if(cancelCallback != null) cancelCallback.onCancel();
            }
        }
        return true;
    }

    private void onItemClicked(AdapterView parent, View view, int position, long id){
        // The listener runs before dismissal, so it sees the popup still showing.
        itemClickListener.onItemClick(view, position);
        this.dismiss();
    }

    private void onBottomClicked(View view){
        // Dismisses first and then runs the cancel callback, in the same order as the
        // outside-touch path.
        this.dismiss();
        if(cancelCallback != null) cancelCallback.onCancel();
    }

    public void setOnCancelListener(CancelCallback callback){
        cancelCallback = callback;
    }

    public interface ItemClickListener{
        void onItemClick(View view, int index);
    }

    public interface CancelCallback{
        void onCancel();
    }
}
