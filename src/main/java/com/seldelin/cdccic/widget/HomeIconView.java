/*
 * Lays out HomeIcon items as a grid of icon-and-title tiles and forwards taps with the position
 * and item. There is one column per item for up to four items and five columns otherwise.
 * setNavigation chooses which title TextView each new tile uses, so it has to be called before
 * tiles are created.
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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.HomeIcon;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.ListUtils;

import java.util.List;

public class HomeIconView<T extends HomeIcon> extends LinearLayout {

    private RecyclerView recyclerView;

    private List<T> items;
    private HomeBannerView.OnBannerItemClickListener<T> clickListener;
    private IconAdapter adapter;
    private GridLayoutManager layoutManager;
    /**
     * Read only when a view holder is created; holders built earlier keep their title view.
     */
    private boolean navigationStyle;

    public HomeIconView(Context context) {
        this(context, null);
    }

    public HomeIconView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeIconView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setNavigation(boolean navigationStyle) {
        this.navigationStyle = navigationStyle;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.home_icon_layout, this);
        recyclerView = findViewById(R.id.recycler_view);
        // Starts at 6 columns; getSpanCount never returns 6, so the first setList always replaces
        // it.
        layoutManager = new GridLayoutManager(getContext(), 6);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new IconAdapter();
        recyclerView.setAdapter(adapter);
    }

    public void setClickListener(HomeBannerView.OnBannerItemClickListener<T> clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * items must be assigned before getSpanCount, which counts through the adapter. An empty or
     * null list hides the view and gives 5 columns.
     */
    public void setList(List<T> items) {
        setVisibility(ListUtils.isEmpty(items) ? GONE : VISIBLE);
        this.items = items;
        if (getSpanCount() != layoutManager.getSpanCount()) {
            layoutManager.setSpanCount(getSpanCount());
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Examples: 3 items give 3 columns, 8 give 5 columns in rows of 5 and 3, and 0 give 5.
     */
    private int getSpanCount() {
        int count = adapter.getItemCount();
        return count > 0 && count < 5 ? count : 5;
    }

    class IconAdapter extends RecyclerView.Adapter<IconAdapter.IconViewHolder> {

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @NonNull
        @Override
        public IconViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new IconViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.home_icon_item_layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull IconViewHolder holder, int position) {
            holder.bind(position);
        }

        class IconViewHolder extends RecyclerView.ViewHolder {
            ImageView iconView;
            TextView titleView;

            public IconViewHolder(@NonNull View itemView) {
                super(itemView);
                iconView = itemView.findViewById(R.id.image_view);
                // Both title views are in the item layout; only the chosen one is made visible
                // here, and the other is left as the layout sets it.
                if (navigationStyle) {
                    titleView = itemView.findViewById(R.id.text_view_navigation);
                } else {
                    titleView = itemView.findViewById(R.id.text_view);
                }
                titleView.setVisibility(VISIBLE);
            }

            void bind(int position) {
                T item = items.get(position);
                titleView.setText(items.get(position).getTitles());
                ImageLoader.load(iconView, item.getImg());
                // The position is captured at bind time and refreshed whenever the adapter
                // rebinds.
                itemView.setOnClickListener(v -> onItemClick(position, v));
            }

            private void onItemClick(int position, View v) {
                if (clickListener != null) {
                    clickListener.onBannerItemClick(position, items.get(position));
                }
            }
        }
    }
}
