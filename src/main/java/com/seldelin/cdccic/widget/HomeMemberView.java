/*
 * Shows HomeMember images in a one-row grid with one column per item and at least two columns.
 * MemberAdapter.updateItemSize works out the tile height from the screen width and aspectRatio.
 * Holders apply that height when they are created and bound. A HomeMemberPresenter is attached at
 * creation, and every ViewOnlyContract callback is ignored.
 */
package com.seldelin.cdccic.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.mvp.bean.HomeMember;
import com.seldelin.cdccic.mvp.contract.ViewOnlyContract;
import com.seldelin.cdccic.mvp.presenter.HomeMemberPresenter;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.ListUtils;

import java.util.List;

public class HomeMemberView<T extends HomeMember> extends LinearLayout implements ViewOnlyContract {

    private RecyclerView recyclerView;
    private List<T> items;
    private HomeBannerView.OnBannerItemClickListener<T> clickListener;
    private MemberAdapter adapter;
    /**
     * Tile height divided by tile width.
     */
    private float aspectRatio = 1.1769911F;
    private HomeMemberPresenter presenter;

    public HomeMemberView(Context context) {
        this(context, null);
    }

    public HomeMemberView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeMemberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_member_layout, this);
        // No layout manager is set until setList gets a non-empty list.
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new MemberAdapter();
        recyclerView.setAdapter(adapter);
        presenter = new HomeMemberPresenter(ApiClient.getInstance().getApiService());
        presenter.attachView(this);
    }

    public void setClickListener(HomeBannerView.OnBannerItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * The tile size and layout manager are rebuilt only when the count differs from the previous
     * list or there was none. For that reason this.items is assigned after the comparison. An
     * empty or null list hides the view and keeps the old items.
     */
    public void setList(List<T> items) {
        if (ListUtils.isEmpty(items)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            int currentSize = items.size();
            if (ListUtils.isEmpty(this.items) || this.items.size() != currentSize) {
                adapter.updateItemSize(currentSize);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), currentSize < 2 ? 2 : currentSize));
            }
            this.items = items;
            adapter.notifyDataSetChanged();
        }
    }

    class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {
        private int itemHeight;

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public MemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new MemberViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_member_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull MemberViewHolder holder, int position) {
            holder.bind(position);
        }

        public void updateItemSize(int count) {
            // Takes the screen width minus 10 dp, minus 10 dp for each gap, and divides it among
            // count tiles; count must be at least 1. Example: a 1080 px screen where 10 dp is 30
            // px, with 3 items, gives (1080 - 30 - 60) / 3 = 330 px wide and 388 px high.
            int width = (getResources().getDisplayMetrics().widthPixels - AndroidUtils.dpToPx(10) - (count - 1) * AndroidUtils.dpToPx(10)) / count;
            itemHeight = (int) (width * aspectRatio);
            // A single item sits in a two-column grid and its height is halved: 1050 px wide gives
            // 1235, then 617 px.
            if (count < 2) {
                itemHeight = itemHeight / 2;
            }
        }

        class MemberViewHolder extends RecyclerView.ViewHolder {
            ImageView imageView;

            public MemberViewHolder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.image_view);
                // Set both here and in bind, so recycled holders pick up a new itemHeight after
                // the count changes.
                imageView.getLayoutParams().height = itemHeight;
            }

            void bind(int position) {
                imageView.getLayoutParams().height = itemHeight;
                T item = items.get(position);
                ImageLoader.loadSized(imageView, item.getImg(), 339, 399);
                // The position is captured at bind time, and the item is looked up in items when
                // tapped.
                itemView.setOnClickListener(v -> onItemClick(position, v));
            }

            private void onItemClick(int position, View v) {
                if (clickListener != null) {
                    clickListener.onBannerItemClick(position, items.get(position));
                }
            }
        }
    }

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
        //ignore
    }
}
