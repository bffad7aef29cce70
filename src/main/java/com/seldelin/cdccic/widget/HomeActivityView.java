/*
 * Shows a titled vertical list of advice items, fetched by an AdvicePresenter and drawn by a
 * BannerAdapter. loadData asks the presenter for a page, and the reply arrives in showAdvice.
 * showAdvice fills the list and then calls hideLoading, the only place loadFinishListener is
 * notified. Row taps are mapped back to the element of items at that position and passed to
 * itemClickListener.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.mvp.bean.AdviceItem;
import com.seldelin.cdccic.mvp.contract.AdviceListContract;
import com.seldelin.cdccic.mvp.presenter.AdvicePresenter;
import com.seldelin.cdccic.mvp.ui.adapter.BannerAdapter;
import com.seldelin.cdccic.util.ListUtils;

import java.util.List;

public class HomeActivityView<T> extends LinearLayout implements AdviceListContract.AdviceView {
    private TextView titleView;
    private RecyclerView recyclerView;

    private List<T> items;
    private BannerAdapter adapter;
    private HomeBannerView.OnBannerItemClickListener<T> itemClickListener;

    private OnLoadFinishListener loadFinishListener;
    private AdvicePresenter presenter;
    /**
     * Advice category sent to the presenter by loadData.
     */
    private int adviceType = 4;

    public HomeActivityView(Context context) {
        this(context, null);
    }

    public HomeActivityView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeActivityView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Uses home_member_layout, whose title_view and recycler_view are filled in below.
        LayoutInflater.from(getContext()).inflate(R.layout.home_member_layout, this);
        titleView = findViewById(R.id.title_view);
        titleView.setText("工会风采");
        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // Clears any padding the layout puts on the list.
        recyclerView.setPadding(0, 0, 0, 0);
        adapter = new BannerAdapter(getContext(), (position, item) -> onItemClick(position, item));
        recyclerView.setAdapter(adapter);
        presenter = new AdvicePresenter(ApiClient.getInstance().getApiService());
        presenter.attachView(this);
    }

    /**
     * Looks the item up by position in items rather than using the one the adapter passes, so
     * setList must have run before any row can be tapped.
     */
    private void onItemClick(int position, Object item) {
        if (itemClickListener != null) {
            itemClickListener.onBannerItemClick(position, items.get(position));
        }
    }

    public void setItemClickListener(HomeBannerView.OnBannerItemClickListener<T> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnLoadFinishListener(OnLoadFinishListener loadFinishListener) {
        this.loadFinishListener = loadFinishListener;
    }

    public void setList(List<T> items) {
        // A null or empty list hides the whole view but is still handed to the adapter.
        setVisibility(ListUtils.isEmpty(items) ? GONE : VISIBLE);
        this.items = items;
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    /**
     * Requests page 1 with up to 10 items.
     */
    public void loadData() {
        presenter.loadAdvices(adviceType, 1, 10);
    }

    /**
     * The presenter delivers AdviceItem elements, so T is expected to be AdviceItem. hideLoading
     * follows so listeners learn the load finished.
     */
    @Override
    public void showAdvice(List<AdviceItem> adviceItems) {
        setList((List<T>) adviceItems);
        hideLoading();
    }

    /**
     * Errors are dropped, and loadFinishListener is not called for them.
     */
    public void showError(String message) {
        //ignore
    }

    @Override
    public void showMessage(String message) {
        //ignore
    }

    @Override
    public void showLoading(String message) {
    }

    @Override
    public void hideLoading() {
        if (loadFinishListener != null) {
            loadFinishListener.onLoadFinish();
        }
    }

    public interface OnLoadFinishListener {
        void onLoadFinish();
    }
}
