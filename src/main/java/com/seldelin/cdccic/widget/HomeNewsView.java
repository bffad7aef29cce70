package com.seldelin.cdccic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.bean.event.Timer;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.util.RxBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;

public class HomeNewsView<T extends AdviceItem> extends LinearLayout {
    private LinearLayout contentLayout;
    private AutoVerticalScrollTextView scrollTextView;
    private HomeBannerView.OnBannerItemClickListener<T> clickListener;

    private List<T> list;
    private Disposable timerDisposable;
    private int position;
    private boolean autoScrollEnabled = true;

    public HomeNewsView(Context context) {
        this(context, null);
    }

    public HomeNewsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeNewsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_news_layout, this);

        contentLayout = findViewById(R.id.linear_layout);
        scrollTextView = findViewById(R.id.auto_text_1);
        contentLayout.setOnClickListener(v -> onItemClick(v));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        timerDisposable = RxBus.getDefault()
                .observe(Timer.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(timer -> onTimerTick(timer));
    }

    private void onItemClick(View v){
        if (clickListener != null && ListUtils.isNotEmpty(list)) {
            clickListener.onBannerItemClick(position, list.get(position));
        }
    }

    private void onTimerTick(Timer timer) throws Exception {
        if (autoScrollEnabled && ListUtils.isNotEmpty(list)) {
            int size = list.size();
            position = ++position % size;

            showCurrentItem();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_OUTSIDE) {
            autoScrollEnabled = true;
        } else if (action == MotionEvent.ACTION_DOWN) {
            autoScrollEnabled = false;
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setList(List<T> list) {
        setVisibility(ListUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        this.list = list;
        position = 0;
        showCurrentItem();
    }

    public void setClickListener(HomeBannerView.OnBannerItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    private void showCurrentItem() {
        if (ListUtils.isNotEmpty(list)) {
            scrollTextView.setText(list.get(position).getTitle());
            scrollTextView.restoreAnimations();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }
}
