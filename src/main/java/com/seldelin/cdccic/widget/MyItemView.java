package com.seldelin.cdccic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;

public class MyItemView extends RelativeLayout {
    private ImageView iconView;
    private TextView pointView, titleView, toastView;
    private String toastStr, titleStr;
    private int toastColor;
    private int iconSrc;
    private boolean showRedPoint;

    public MyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.MyItemView);
            iconSrc = array.getResourceId(R.styleable.MyItemView_item_icon, R.mipmap.ic_my_message);
            titleStr = array.getString(R.styleable.MyItemView_item_title);
            toastStr = array.getString(R.styleable.MyItemView_item_toast_text);
            toastColor = array.getColor(R.styleable.MyItemView_item_toast_color, getResources().getColor(R.color.jf_record));
            showRedPoint = array.getBoolean(R.styleable.MyItemView_item_red_point, false);
            array.recycle();
        }

        initView();
    }

    private void initView(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_my_item_layout, this);

        iconView = findViewById(R.id.icon_view);
        pointView = findViewById(R.id.point_view);
        titleView = findViewById(R.id.title_view);
        toastView = findViewById(R.id.toast_view);

        iconView.setImageResource(iconSrc);
        titleView.setText(titleStr);
        toastView.setTextColor(toastColor);

        clearToast();
    }

    public void updateToast(){
        toastView.setText(toastStr);
        pointView.setVisibility(showRedPoint ? View.VISIBLE : View.GONE);
    }

    public void clearToast(){
        toastView.setText("");
        pointView.setVisibility(View.GONE);
    }

    public String getToastStr() {
        return toastStr;
    }

    public void setToastStr(String toastStr) {
        this.toastStr = toastStr;
    }

    public int getToastColor() {
        return toastColor;
    }

    public void setToastColor(int toastColor) {
        this.toastColor = toastColor;
        toastView.setTextColor(toastColor);
    }

    public String getTitleStr() {
        return titleStr;
    }

    public void setTitleStr(String titleStr) {
        this.titleStr = titleStr;
        titleView.setText(titleStr);
    }

    public void setShowRedPoint(boolean showRedPoint) {
        this.showRedPoint = showRedPoint;
    }

    public int getIconSrc() {
        return iconSrc;
    }

    public void setIconSrc(int iconSrc) {
        this.iconSrc = iconSrc;
        iconView.setImageResource(iconSrc);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getPointView() {
        return pointView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public TextView getToastView() {
        return toastView;
    }
}
