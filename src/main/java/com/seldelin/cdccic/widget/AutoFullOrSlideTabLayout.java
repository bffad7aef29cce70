/*
 * Keeps tabs scrollable while stretching each tab view to share any leftover width evenly. Every
 * added tab passes through setTab. setTab reaches the tab's private view field by reflection and
 * gives it match-parent size with a layout weight of 1.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

/**
 * 能够实现
 * 多平分，多利用剩余空间
 * 少有很多内容可滑动
 */
public class AutoFullOrSlideTabLayout extends TabLayout {
    public AutoFullOrSlideTabLayout(Context context) {
        this(context, null);
    }

    public AutoFullOrSlideTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFullOrSlideTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Scrollable mode lets many tabs slide, and the weights set in setTab spread a few tabs
        // across the full width.
        setTabMode(TabLayout.MODE_SCROLLABLE);
    }

    @Override
    public void addTab(@NonNull Tab tab, int position, boolean setSelected) {
        super.addTab(tab, position, setSelected);
        setTab(tab);
    }


    void setTab(TabLayout.Tab tab) {
        try {
            Field field = Tab.class.getDeclaredField("view");
            field.setAccessible(true);
            LinearLayout view = (LinearLayout) field.get(tab);
            view.setLayoutParams(new LinearLayout.LayoutParams(-1, -1, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
