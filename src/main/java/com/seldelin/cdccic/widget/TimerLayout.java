package com.seldelin.cdccic.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 获取验证码的倒计时按钮：开始后 60 秒内不可点击，显示剩余秒数，结束后恢复
 */
public class TimerLayout extends FrameLayout {
    private static final int COUNT_SECONDS = 60;

    /**
     * A main-looper handler runs the ticks on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private TextView textView;
    private String title = "获取验证码";
    private int remainSeconds;
    private boolean counting;

    private final Runnable tickTask = new Runnable() {
        @Override
        public void run() {
            // Decrements first: 60 shows at start, ticks show 59 down to 1, and reaching 0 stops.
            // That is about 60 seconds in all.
            remainSeconds--;
            if (remainSeconds <= 0) {
                stopCount();
            } else {
                showRemain();
                // Reposts itself only while time remains.
                handler.postDelayed(this, 1000);
            }
        }
    };

    public TimerLayout(Context context) {
        this(context, null);
    }

    public TimerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setText(title);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        // The layout takes clicks itself; setEnabled(false) blocks them during the countdown.
        setClickable(true);
    }

    public void setTitle(String title) {
        this.title = title;
        // A title set during the countdown appears when it stops.
        if (!counting) {
            textView.setText(title);
        }
    }

    public boolean isCounting() {
        return counting;
    }

    public boolean isRunning() {
        return isCounting();
    }

    /** 开始 60 秒倒计时 */
    public void startCount() {
        // Starts while counting are ignored, so ticks are never posted twice.
        if (counting) {
            return;
        }
        counting = true;
        remainSeconds = COUNT_SECONDS;
        setEnabled(false);
        showRemain();
        handler.postDelayed(tickTask, 1000);
    }

    public void startCountdown() {
        startCount();
    }

    /** 停止倒计时并恢复可点击 */
    public void stopCount() {
        // Removes the pending tick so no further decrement runs.
        handler.removeCallbacks(tickTask);
        counting = false;
        setEnabled(true);
        textView.setText(title);
    }

    private void showRemain() {
        textView.setText(remainSeconds + "秒后重新获取");
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The label's enabled-state styling follows the button.
        textView.setEnabled(enabled);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach stops the handler posting to a detached view; a reattached view
        // starts idle.
        stopCount();
        super.onDetachedFromWindow();
    }
}
