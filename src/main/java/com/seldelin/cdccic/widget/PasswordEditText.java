package com.seldelin.cdccic.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.seldelin.cdccic.R;

public class PasswordEditText extends AppCompatEditText
        implements TextWatcher, View.OnFocusChangeListener {

    private Drawable eyeOffDrawable;
    private Drawable eyeOnDrawable;
    private boolean passwordHidden = true;
    private boolean focused;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attr) {
        this(context, attr, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initEye();
    }

    private void initEye() {
        eyeOffDrawable = getResources().getDrawable(R.mipmap.ic_visibility_off);
        eyeOnDrawable = getResources().getDrawable(R.mipmap.ic_visibility);

        eyeOffDrawable.setBounds(0, 0, eyeOffDrawable.getIntrinsicWidth(), eyeOffDrawable.getIntrinsicHeight());
        eyeOnDrawable.setBounds(0, 0, eyeOnDrawable.getIntrinsicWidth(), eyeOnDrawable.getIntrinsicHeight());

        setEyeVisible(false);

        setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                boolean inEyeArea = event.getX() > getWidth() - getTotalPaddingRight() && event.getX() < (getWidth() - getPaddingRight());
                if (inEyeArea) { // 设定的范围显图片
                    if (passwordHidden) {
                        setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    passwordHidden = !passwordHidden;
                    updateEyeIcon(passwordHidden);
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        focused = hasFocus;

        if (hasFocus) {
            setEyeVisible(getText().length() > 0);
        } else {
            setEyeVisible(false);
        }
    }

    /*
     * Show or hide the eye
     */
    protected void setEyeVisible(boolean visible) {
        Drawable right = null;
        if (visible) {
            right = passwordHidden ? eyeOffDrawable : eyeOnDrawable;
        } else {
            setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordHidden = true;
            updateEyeIcon(passwordHidden);
        }
        // Set the Drawable
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    protected void updateEyeIcon(boolean pwHidden) {
        Drawable right = pwHidden ? eyeOffDrawable : eyeOnDrawable;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before,
                                  int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (focused) {
            setEyeVisible(s.length() > 0);
        }
    }
}
