// Stand-in for the TwinklingRefreshLayout library (com.lcodecore:tkrefreshlayout), which no registry serves here:
// a FrameLayout around one scrolling child that runs "refresh" (pull down or startRefresh()) and "load more"
// (pull up or startLoadMore()) through a RefreshListenerAdapter, showing a header / bottom view meanwhile.
// Written from the app's callers (widget/MySwipeRefreshLayout, widget/CustomRecyclerView).
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class TwinklingRefreshLayout extends FrameLayout {

    /** True from startRefresh() until finishRefreshing(). */
    protected boolean isRefreshing;
    /** True from startLoadMore() until finishLoadmore(). */
    protected boolean isLoadingMore;

    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean enableOverScroll = true;

    private RefreshListenerAdapter refreshListener;
    private View headerView;
    private View bottomView;

    private final int touchSlop;
    private final float pullDistance;
    private float downY;
    private int pullDirection; // 1 = pulling down (refresh), -1 = pulling up (load more), 0 = none

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        pullDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        this.refreshListener = refreshListener;
    }

    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        if (header != null) {
            header.setVisibility(isRefreshing ? VISIBLE : GONE);
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        }
    }

    public void setBottomView(View bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom;
        if (bottom != null) {
            bottom.setVisibility(isLoadingMore ? VISIBLE : GONE);
            addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        this.enableRefresh = enableRefresh;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    /** Kept for the callers; this stand-in draws no over-scroll bounce. */
    public void setEnableOverScroll(boolean enableOverScroll) {
        this.enableOverScroll = enableOverScroll;
    }

    /** Marks the layout refreshing, shows the header and tells the listener to refresh. */
    public void startRefresh() {
        isRefreshing = true;
        if (headerView != null) {
            headerView.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    /** Marks the layout loading more, shows the bottom view and tells the listener to load more. */
    public void startLoadMore() {
        isLoadingMore = true;
        if (bottomView != null) {
            bottomView.setVisibility(VISIBLE);
        }
        if (refreshListener != null) {
            refreshListener.onLoadMore(this);
        }
    }

    public void finishRefreshing() {
        isRefreshing = false;
        if (headerView != null) {
            headerView.setVisibility(GONE);
        }
    }

    public void finishLoadmore() {
        isLoadingMore = false;
        if (bottomView != null) {
            bottomView.setVisibility(GONE);
        }
    }

    /** The scrolling child: the last child that is neither the header nor the bottom view. */
    private View getContentView() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }

    /** Decides whether a drag of dy pixels from the touch-down point starts a pull; remembers its direction. */
    private boolean checkPull(float dy) {
        if (isRefreshing || isLoadingMore) {
            return false;
        }
        View content = getContentView();
        if (dy > touchSlop && enableRefresh && (content == null || !content.canScrollVertically(-1))) {
            pullDirection = 1;
        } else if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
            pullDirection = -1;
        }
        return pullDirection != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pullDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                if (checkPull(ev.getY() - downY)) {
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return pullDirection != 0 || checkPull(ev.getY() - downY) || super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                int direction = pullDirection;
                pullDirection = 0;
                if (direction == 1 && dy >= pullDistance) {
                    startRefresh();
                    return true;
                }
                if (direction == -1 && -dy >= pullDistance) {
                    startLoadMore();
                    return true;
                }
                return direction != 0 || super.onTouchEvent(ev);
            case MotionEvent.ACTION_CANCEL:
                pullDirection = 0;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
