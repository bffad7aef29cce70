package com.seldelin.cdccic.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * <p>倒计时组件</p>
 */

public class TimeCounterTextView extends LinearLayout {
    private Context context;
    long dayMillis = 24 * 60 * 60 * 1000;
    long hourMillis = 60 * 60 * 1000;
    long minuteMillis = 60 * 1000;

    private TextView hourTensView, hourUnitView, minTensView, minUnitView, dayTensView, dayUnitView;
    OnCountdownFinishListener listener;
    private volatile long remainingSeconds = 0;
    private ScheduledExecutorService scheduler;
    private Runnable tickTask;
    private boolean finished = true;


    public TimeCounterTextView(Context context) {
        this(context, null);
    }

    public TimeCounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.view_timer, this);
        hourTensView = v.findViewById(R.id.tv_hour_decade);
        hourUnitView = v.findViewById(R.id.tv_hour_unit);
        minTensView = v.findViewById(R.id.tv_min_decade);
        minUnitView = v.findViewById(R.id.tv_min_unit);
        dayTensView = v.findViewById(R.id.tv_day_decade);
        dayUnitView = v.findViewById(R.id.tv_day_unit);
        initTask();
    }

    public long getTime() {
        return remainingSeconds;
    }

    public void setTime(long time) {
        this.remainingSeconds = time;
        if (remainingSeconds > 0) {
            finished = false;
        }
    }

    private void initTask() {
        if (tickTask == null) {
            tickTask = new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds <= 0) {
                        finished = true;
                        remainingSeconds = 0;
                        if (scheduler != null && !scheduler.isShutdown()) {
                            scheduler.shutdown();
                        }
                    }
                    long remainingMillis = remainingSeconds * 1000;
                    long day = remainingMillis / dayMillis;
                    long hour = (remainingMillis % dayMillis) / hourMillis;
                    long min = (remainingMillis % dayMillis) % hourMillis / minuteMillis;

                    TimeParts timeParts = new TimeParts();
                    timeParts.days = day;
                    timeParts.hours = hour;
                    timeParts.minutes = min;
                    Message message = handler.obtainMessage(1, timeParts);
                    handler.sendMessage(message);
                }
            };
        }
    }

    public void start() {
        if (scheduler == null || scheduler.isShutdown()) {
            scheduler = Executors.newScheduledThreadPool(1);
            scheduler.scheduleAtFixedRate(tickTask, 0, 1, TimeUnit.SECONDS);
        }
    }

    public void stop() {
        if (scheduler != null && !scheduler.isShutdown()) {
            scheduler.shutdown();
            scheduler = null;
        }
    }

    public void setOnCountdownFinishListener(OnCountdownFinishListener listener) {
        this.listener = listener;
    }

    public interface OnCountdownFinishListener {
        public void onFinish();
    }

    public class TimeParts {
        public long days;
        public long hours;
        public long minutes;
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TimeParts timeParts = (TimeParts) msg.obj;
                long hourDecade = timeParts.hours / 10;
                long hourUnit = timeParts.hours - hourDecade * 10;
                long minDecade = timeParts.minutes / 10;
                long minUnit = timeParts.minutes - minDecade * 10;
                long dayDecade = timeParts.days / 10;
                long dayUnit = timeParts.days - dayDecade * 10;

                hourTensView.setText(hourDecade + "");
                hourUnitView.setText(hourUnit + "");
                minTensView.setText(minDecade + "");
                minUnitView.setText(minUnit + "");
                dayTensView.setText(dayDecade + "");
                dayUnitView.setText(dayUnit + "");


                if (listener != null) {
                    if (remainingSeconds == 0) {
                        listener.onFinish();
                    }
                }
                remainingSeconds--;
            }
        }
    };
}
