/*
 * Inflates the bar's layout into itself, reads the title and right-hand text from XML attributes,
 * sets a default colour when no background was given, and adds the status bar height to the top
 * padding. The right-hand text view is shown only while it holds text, and callers attach their
 * own click handlers for the back button and the right-hand text.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;

/**
 * 标题栏：左侧返回按钮、中间标题、右侧文字按钮
 * XML 属性：tb_title_text（标题）、tb_right_text（右侧文字，非空时显示）
 */
public class TitleBarView extends RelativeLayout {
    private ImageView leftBtn;
    private TextView titleView;
    private TextView rightView;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this view as the root attaches the layout's children directly; the three
        // lookups below depend on ids defined in that layout.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
        leftBtn = findViewById(R.id.tb_left_btn);
        titleView = findViewById(R.id.tb_title_text);
        rightView = findViewById(R.id.tb_right_text);

        String title = null;
        String right = null;
        // With the code-only constructor attrs is null, so the title stays blank and the
        // right-hand text hidden until set by code.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView);
            right = array.getString(R.styleable.TitleBarView_tb_right_text);
            title = array.getString(R.styleable.TitleBarView_tb_title_text);
            // The TypedArray is recycled only after both strings have been read from it.
            array.recycle();
        }
        // A background from XML or a style is kept; the default colour applies only when none is
        // set.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.title_bar_bg_color));
        }
        titleView.setText(title);
        setTitleRightStr(right);
        // 内容延伸到状态栏下方（见 BaseActivity.updateStatusBar），留出状态栏高度
        setPadding(getPaddingLeft(), getPaddingTop() + getStatusBarHeight(), getPaddingRight(), getPaddingBottom());
    }

    public void setTitleText(String title) {
        titleView.setText(title);
    }

    /** 设置右侧文字；文字为空时隐藏 */
    public void setTitleRightStr(String text) {
        rightView.setText(text);
        // TextUtils.isEmpty treats null and "" as empty, but text of only spaces still shows the
        // view.
        rightView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    public void setTitleRightText(@StringRes int resId) {
        setTitleRightStr(getResources().getString(resId));
    }

    /**
     * Bypasses the empty-text rule, so forcing VISIBLE with no text shows an empty view.
     */
    public void setRightTextVisibility(int visibility) {
        rightView.setVisibility(visibility);
    }

    public void setOnRightTextClickListener(View.OnClickListener listener) {
        rightView.setOnClickListener(listener);
    }

    public void setOnLeftBtnClickListener(View.OnClickListener listener) {
        leftBtn.setOnClickListener(listener);
    }

    /**
     * Returns the background colour only when it is a plain ColorDrawable; any other drawable,
     * such as a gradient or an image, reports the default resource colour instead.
     */
    public int getBgColor() {
        Drawable background = getBackground();
        if (background instanceof ColorDrawable) {
            return ((ColorDrawable) background).getColor();
        }
        return getResources().getColor(R.color.title_bar_bg_color);
    }

    /**
     * Looks up the platform dimension by name at run time; when no id is found it returns 0 and
     * the padding stays as it was.
     */
    public int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
