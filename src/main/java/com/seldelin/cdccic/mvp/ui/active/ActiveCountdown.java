/*
 * Re-posts one Runnable on a main-thread Handler every second. Each tick computes the time left
 * until a target given in unix seconds and reports the day, hour, minute and second parts plus a
 * text. A null listener means idle: cancel clears it, and tick stops when it finds null. onFinish
 * fires once, because the listener is cleared before it is called.
 */
package com.seldelin.cdccic.mvp.ui.active;

import android.os.Handler;
import android.os.Looper;

import java.util.Locale;

/**
 * 活动倒计时: 每秒回调一次剩余时间(目标时间为unix秒), 回调在主线程
 */
public class ActiveCountdown {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tickRunnable = this::tick;
    private long targetTime;
    private CountdownListener listener;

    /**
     * 开始倒计时, 会取消正在进行的倒计时
     */
    public void start(long targetTime, CountdownListener listener) {
        cancel();
        this.targetTime = targetTime;
        this.listener = listener;
        // The first tick is posted rather than run inline, so it arrives asynchronously even when
        // start is called on the main thread.
        handler.post(tickRunnable);
    }

    private void tick() {
        if (listener == null) {
            return;
        }
        // Example: remain 90061 gives 1 day, 1 hour, 1 minute and 1 second, shown as 1天01时01分01秒.
        // A remain of 0 still ticks, showing 00时00分00秒, and the finish comes on the next pass.
        long remain = targetTime - System.currentTimeMillis() / 1000;
        if (remain < 0) {
            CountdownListener finished = listener;
            listener = null;
            finished.onFinish();
            return;
        }
        int day = (int) (remain / 86400);
        int hour = (int) (remain % 86400 / 3600);
        int minute = (int) (remain % 3600 / 60);
        int second = (int) (remain % 60);
        String timeStr = (day > 0 ? day + "天" : "")
                + String.format(Locale.CHINA, "%02d时%02d分%02d秒", hour, minute, second);
        listener.onTick(day, hour, minute, second, timeStr);
        // Each tick waits a full second after its own work, so ticks can drift. The displayed time
        // stays right because remain is recomputed from the clock every time.
        handler.postDelayed(tickRunnable, 1000);
    }

    public void cancel() {
        handler.removeCallbacks(tickRunnable);
        listener = null;
    }

    public void release() {
        cancel();
        // Also clears every other pending message. The handler is private to this class, so those
        // can only be its own posts.
        handler.removeCallbacksAndMessages(null);
    }

    public interface CountdownListener {
        void onTick(int day, int hour, int minute, int second, String timeStr);

        void onFinish();
    }
}
