package com.seldelin.cdccic.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;

public class HomeMsgCountView extends RelativeLayout {

    private TextView countView, pointView;

    public HomeMsgCountView(Context context) {
        this(context, null);
    }

    public HomeMsgCountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMsgCountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        applyStatusBarPadding();

        LayoutInflater.from(getContext()).inflate(R.layout.home_msg_count_layout, this);
        countView = findViewById(R.id.msg_count_tv);
        pointView = findViewById(R.id.msg_point_tv);
    }

    public void applyStatusBarPadding() {
        int statusBarHeight = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            statusBarHeight = getStatusBarHeight();
        }

        setPadding(getPaddingLeft(), getPaddingTop() + statusBarHeight, getPaddingRight(), getPaddingBottom());
    }

    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public void setUnReadCount(int count) {
        hideAll();

        if (count <= 0) {
            countView.setVisibility(View.GONE);
        } else {
            if (count > 99) {
                countView.setVisibility(View.VISIBLE);
                countView.setText("99+");
            } else {
                countView.setVisibility(View.VISIBLE);
                countView.setText(count + "");
            }
        }
    }

    public void showPointOnly() {
        countView.setVisibility(View.GONE);
        pointView.setVisibility(View.VISIBLE);
    }

    public void hideAll() {
        countView.setVisibility(View.GONE);
        pointView.setVisibility(View.GONE);
    }

    public void setUnReadToast(boolean show) {
        if (show) {
            showPointOnly();
        } else {
            hideAll();
        }
    }
}
