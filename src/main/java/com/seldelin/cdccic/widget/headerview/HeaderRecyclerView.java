/*
 * Wraps whatever adapter is set in an adapter that places the added header views before the inner
 * items, shifting every inner position by the number of headers. Change notifications from the
 * inner adapter are forwarded with that offset, and with a GridLayoutManager each header position
 * spans the whole row. The span lookup is applied from both setAdapter and setLayoutManager, so
 * the two can be called in either order.
 */
package com.seldelin.cdccic.widget.headerview;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 可添加头部 View 的 RecyclerView：头部排在列表最前，网格布局时占满一行
 */
public class HeaderRecyclerView extends RecyclerView {
    /**
     * List order is display order: the header at index i sits at adapter position i.
     */
    private final List<View> headerViews = new ArrayList<>();
    private HeaderAdapter headerAdapter;

    public HeaderRecyclerView(Context context) {
        super(context);
    }

    public HeaderRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Headers added before setAdapter are picked up when the wrapper is built; later ones trigger
     * a full refresh, and appending keeps earlier headers' positions.
     */
    public void addHeaderView(View view) {
        headerViews.add(view);
        if (headerAdapter != null) {
            headerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // getAdapter then returns the wrapper, not the adapter passed in; null clears both.
        headerAdapter = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(headerAdapter);
        applySpanLookup();
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        applySpanLookup();
    }

    private void applySpanLookup() {
        if (getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) getLayoutManager();
            // Replaces any span lookup set earlier on the same grid manager.
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Example: two headers and span count 3 give positions 0 and 1 three spans
                    // each, while position 2, the first inner item, takes one.
                    return position < headerViews.size() ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    private static class HeaderHolder extends ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    /** 头部的 viewType 从 HEADER_TYPE_BASE 起，其余交给原 adapter */
    private class HeaderAdapter extends Adapter<ViewHolder> {
        /**
         * Header view types count down from here, -1000 for the first header and -1001 for the
         * second, so the inner adapter's types must stay outside that range.
         */
        private static final int HEADER_TYPE_BASE = -1000;
        private final Adapter inner;

        HeaderAdapter(Adapter inner) {
            this.inner = inner;
            // Inner notifications are moved to wrapper positions so the RecyclerView updates the
            // right rows.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    // Example: with one header, a change to inner item 0 is reported at position
                    // 1.
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + headerViews.size(), itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + headerViews.size(), itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    // A move is reported as a full refresh rather than being mapped item by item.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position < headerViews.size()) {
                // Each header gets its own type, so a holder made for one header is never bound at
                // another header's position.
                return HEADER_TYPE_BASE - position;
            }
            return inner.getItemViewType(position - headerViews.size());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Only types in the header range are header types: -1001 maps to index 1, which is
            // valid only when at least two headers exist.
            if (viewType <= HEADER_TYPE_BASE && HEADER_TYPE_BASE - viewType < headerViews.size()) {
                View header = headerViews.get(HEADER_TYPE_BASE - viewType);
                // A View can have only one parent, so the header is detached from any previous one
                // before a new holder takes it.
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                // Headers take the full width and their own content height.
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new HeaderHolder(header);
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Headers have nothing to bind; inner items get their position less the header count.
            if (position >= headerViews.size()) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }
    }
}
