/*
 * Six-cell digit entry: a transparent, cursorless EditText stretched over a row of six cells
 * receives the typing, and after each edit the cells are redrawn with a dot for each entered
 * character. The listener is told of every new value, and additionally of completion whenever the
 * value reaches six characters. A click on the view focuses the hidden field and asks for the soft
 * keyboard.
 */
package com.seldelin.cdccic.widget.gridpasswordview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;

/**
 * 6 位数字密码输入框：格子里显示圆点，真实输入在覆盖其上的透明 EditText 中
 */
public class GridPasswordView extends FrameLayout {
    private static final int PASSWORD_LENGTH = 6;
    private static final String DOT = "●";

    private EditText inputView;
    private TextView[] cells;
    private OnPasswordChangedListener listener;

    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GridPasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LinearLayout cellLayout = new LinearLayout(context);
        cellLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The cell count equals the LengthFilter limit, so the redraw loop always has a cell for
        // each character.
        cells = new TextView[PASSWORD_LENGTH];
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            TextView cell = new TextView(context);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(Color.BLACK);
            cell.setBackgroundResource(R.drawable.shape_grid_password_cell);
            // Zero width with weight 1 splits the row into six equal cells.
            cellLayout.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            cells[i] = cell;
        }
        // Children added later draw above earlier ones in a FrameLayout, so the input field added
        // after this row lies on top of the cells.
        addView(cellLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        inputView = new EditText(context);
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter caps text at six characters, including text set through setPassword, which
        // keeps only the first six.
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        // Transparent text and background hide the real digits, leaving only the cells' dots
        // visible.
        inputView.setTextColor(Color.TRANSPARENT);
        inputView.setBackgroundColor(Color.TRANSPARENT);
        inputView.setCursorVisible(false);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged fires for typing and for setText alike, so setPassword also
                // redraws the cells and notifies the listener.
                onPasswordChanged(s.toString());
            }
        });
        addView(inputView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        setOnClickListener(v -> showKeyboard());
    }

    private void onPasswordChanged(String password) {
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            // Example: "123" puts dots in cells 0 to 2 and clears cells 3 to 5.
            cells[i].setText(i < password.length() ? DOT : "");
        }
        // With no listener set, the cells still update.
        if (listener != null) {
            listener.onTextChanged(password);
            // Fires on each change that leaves exactly six characters, including a six-digit
            // setPassword.
            if (password.length() == PASSWORD_LENGTH) {
                listener.onInputFinish(password);
            }
        }
    }

    private void showKeyboard() {
        inputView.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // SHOW_IMPLICIT is a request that the system may ignore.
            imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public String getPassWord() {
        return inputView.getText().toString();
    }

    public void setPassword(String password) {
        inputView.setText(password);
        // Uses the length of the text actually held, which the filter may have cut, and puts the
        // cursor at its end so further typing appends.
        inputView.setSelection(inputView.getText().length());
    }

    public void setOnPasswordChangedListener(OnPasswordChangedListener listener) {
        this.listener = listener;
    }

    public interface OnPasswordChangedListener {
        /** 输入内容变化 */
        void onTextChanged(String psw);

        /** 输满 6 位 */
        void onInputFinish(String psw);
    }
}
