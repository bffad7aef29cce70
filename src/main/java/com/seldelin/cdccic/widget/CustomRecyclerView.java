/*
 * Wraps a vertical RecyclerView in a MySwipeRefreshLayout, with a text view and a retry button
 * that replace the list for empty and error states. Pull-down and load-more events from the swipe
 * layout are forwarded to the LoadListener together with the RecyclerView; when no listener is set
 * they do nothing. Callers set the adapter and listener, then switch between showContent,
 * showEmpty or setEmptyResult, and showError. They stop the spinner with stopRefreshing once data
 * arrives.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seldelin.cdccic.R;

/**
 * 用于显示有下拉刷新、上拉加载更多功能的RecyclerView
 *
 *
 */
public class CustomRecyclerView extends RelativeLayout implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView recycler;
    private LinearLayoutManager layoutManager;
    private LoadListener listener;
    private TextView emptyView;
    private Button loadButton;
    private MySwipeRefreshLayout refreshLayout;
    private int scrollPosition;
    private Context context;

    /**
     * Kept so the scroll check can compare a position against getItemCount.
     */
    private RecyclerView.Adapter adapter;

    public LinearLayoutManager getmLayoutManager() {
        return layoutManager;
    }


    public RecyclerView getmRecycler() {
        return recycler;
    }

    public CustomRecyclerView(Context context) {
        this(context, null);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(context).inflate(R.layout.custom_recycler_view, this, true);
        refreshLayout = findViewById(R.id.swipe_refresh);
        recycler = findViewById(R.id.recyclerview);
        emptyView = findViewById(R.id.empty_result);
        loadButton = findViewById(R.id.btn_load);
        // Both gestures read listener when they fire, so setListener can be called before or after
        // construction.
        refreshLayout.setBothModel(new MySwipeRefreshLayout.OnRefreshLoadListener() {
            @Override
            public void onRefresh() {
                if (listener != null) {
                    listener.onRefreshData(recycler);
                }
            }

            @Override
            public void onLoadMore() {
                if (listener != null) {
                    listener.onLoadMore(recycler);
                }
            }
        });

        // Fixed size lets the RecyclerView skip relayout of itself when only its item contents
        // change.
        recycler.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(context);//该布局管理器实现listview的效果
        recycler.setLayoutManager(layoutManager);
        recycler.setItemAnimator(new DefaultItemAnimator());//设置列表的显示效果，这里是默认的显示效果
    }

    /**
     * Allows pull-to-refresh only while the first item is fully visible. Otherwise it disables
     * pull-to-refresh and, once scrolling stops, starts a load-more unless one is already running.
     */
    private void setScrollMethod(int newState) {
        if (layoutManager.findFirstCompletelyVisibleItemPosition() == 0) {//当处于第一个的时候
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
            if (refreshLayout.isLoading()) {//正在刷新
                return;
            }
            if (adapter != null) {
                //加载更多，滑动到底下
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//滑动状态停止并且剩余当前加载的布局个数
                    // For example, with 20 items a scrollPosition of 20 turns the spinner on and
                    // calls onLoadMore, while 19 does nothing.
                    if (scrollPosition >= adapter.getItemCount()) {//当最佳可见位置大于布局总个数的时候
                        refreshLayout.setRefreshing(true);
                        if (listener != null) {//执行加载更多数据方法
                            listener.onLoadMore(recycler);
                        }
                    }
                }
            }
        }

    }

    /**
     * 列表view显示
     */
    public void showContent() {
        refreshLayout.setVisibility(VISIBLE);
        emptyView.setVisibility(GONE);
        loadButton.setVisibility(GONE);
    }
    public void setSwipeEnabled(boolean able){
        if(able){
            refreshLayout.setEnabled(true);
        }else{
            refreshLayout.setEnabled(false);
        }

    }

    /**
     * Unlike showEmpty, this leaves any drawable set earlier on the empty view in place.
     */
    public void setEmptyResult(String text) {
        refreshLayout.setVisibility(GONE);
        loadButton.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        emptyView.setText(text);
    }

    /**
     * 显示空数据
     */
    public void showEmpty(String empty, Drawable drawable) {
        refreshLayout.setVisibility(GONE);
        loadButton.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        emptyView.setText(empty);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

    }

    public TextView getmEmptyResult() {
        return emptyView;
    }

    /**
     * 显示错误
     */
    public void showError(String error, Drawable drawable) {
        refreshLayout.setRefreshing(false);
        loadButton.setVisibility(VISIBLE);
        refreshLayout.setVisibility(GONE);
        emptyView.setVisibility(VISIBLE);
        emptyView.setText(error);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

        // Setting the listener here, rather than in initViews, binds retry only once an error has
        // been shown.
        loadButton.setOnClickListener(this::onRetryClick);

    }

    /**
     * 重试事件
     */
    private void onRetryClick(View v) {
        showContent();
        refreshLayout.setRefreshing(true);
    }

    /**
     * Reports the swipe layout's loading flag, which covers both pull-to-refresh and load-more.
     */
    public boolean isRefreshing() {
        return refreshLayout.isLoading();
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        recycler.setAdapter(adapter);
    }

    public LoadListener getListener() {
        return listener;
    }

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    /**
     * 停止刷新
     */
    public void stopRefreshing() {
        // View.post queues the change on the UI thread, so this can be called from other threads
        // or before layout has finished.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * 开始刷新
     */
    public void startRefreshing() {
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setRefreshing(true);
            }
        });

    }

    /**
     * 刷新或加载更多的接口
     */
    public interface LoadListener {

        void onRefreshData(RecyclerView recyclerView);

        void onLoadMore(RecyclerView recyclerView);

    }

    public RecyclerView getRecycler() {
        return recycler;
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on before the listener is called; with no listener it stays on
        // until stopRefreshing is called.
        refreshLayout.setRefreshing(true);
        if (listener != null) {
            listener.onRefreshData(recycler);
        }
    }

    /**
     * 直接将列表滚动到顶部，并刷新
     */
    public void scrollToTop() {
        // An empty list reports -1 here, which also counts as being at the top.
        int firstPosition = getmLayoutManager().findFirstVisibleItemPosition();
        getmRecycler().smoothScrollToPosition(0);
        // For example, a first position of 0 refreshes at once, while 5 only scrolls and does not
        // start a refresh.
        if (firstPosition <= 0) {//已在顶部时直接开始刷新
            startRefreshing();
        }
    }



}
