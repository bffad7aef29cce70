package com.seldelin.cdccic.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;

public class MySwipeRefreshLayout extends TwinklingRefreshLayout {

    private OnRefreshLoadListener listener;

    public MySwipeRefreshLayout(Context context) {
        super(context);
        initRefresh();
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRefresh();
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRefresh();
    }

    private void initRefresh(){
        setHeaderView(new ProgressLayout(getContext()));
        setBottomView(new LoadingView(getContext()));
        setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // A pull while the other operation is running is finished right away
                if (MySwipeRefreshLayout.this.isLoadingMore) {
                    MySwipeRefreshLayout.this.finishRefreshing();
                } else if (listener != null) {
                    listener.onRefresh();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                if (MySwipeRefreshLayout.this.isRefreshing) {
                    MySwipeRefreshLayout.this.finishLoadmore();
                } else if (listener != null) {
                    listener.onLoadMore();
                }
            }
        });
    }

    public void setOnlyRefresh(OnRefreshLoadListener listener) {
        setEnableRefresh(true);
        setEnableLoadmore(false);

        this.listener = listener;
    }

    public void setOnlyLoadmore(OnRefreshLoadListener listener) {
        setEnableRefresh(false);
        setEnableLoadmore(true);

        this.listener = listener;
    }

    public void setBothModel(OnRefreshLoadListener listener) {
        setEnableRefresh(true);
        setEnableLoadmore(true);
        setEnableOverScroll(true);

        this.listener = listener;
    }

    @Override
    public void setEnabled(boolean enabled) {
        setEnableRefresh(enabled);
        setEnableLoadmore(enabled);
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            if (!isRefreshing) {
                startRefresh();
            }
        } else {
            if (isRefreshing) {
                finishRefreshing();
            }

            if (isLoadingMore) {
                finishLoadmore();
            }
        }
    }

    public boolean isLoading() {
        return isRefreshing || isLoadingMore;
    }


    public interface OnRefreshLoadListener {
        void onRefresh();

        void onLoadMore();
    }
}
