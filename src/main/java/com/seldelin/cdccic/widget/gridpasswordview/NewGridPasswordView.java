/*
 * Display-only six-cell row: it holds no text and has no input field or listener; its owner calls
 * setPassword with a count, and that many cells from the left show a dot.
 */
package com.seldelin.cdccic.widget.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;

/**
 * 只显示已输入位数的 6 格密码框（真实输入由外部 EditText 接收）
 */
public class NewGridPasswordView extends LinearLayout {
    private static final int PASSWORD_LENGTH = 6;
    private static final String DOT = "●";

    private TextView[] cells;

    public NewGridPasswordView(Context context) {
        this(context, null);
    }

    public NewGridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewGridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        cells = new TextView[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setBackgroundResource(R.drawable.shape_grid_password_cell);
            // Zero width with weight 1 gives the six cells equal widths.
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            cells[i] = cell;
        }
    }

    /** 显示前 length 格的圆点 */
    public void setPassword(int length) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // A count of 0 or less clears every cell and a count above six fills all six; for
            // example, 4 puts dots in the first four cells.
            cells[i].setText(i < length ? DOT : "");
        }
    }
}
