/*
 * Base RecyclerView adapter that keeps a list of items and can add one header row at the top and
 * one footer row at the end. View types 1 and 2 are reserved for the header and footer; other
 * types come from getItemType, and subclasses create and bind only the ordinary rows. getItemCount
 * recomputes and stores itemCount, and getItemViewType and onBindViewHolder use that stored count
 * to find the footer, so their answers depend on it being current. setItems and appendItems decide
 * whether the footer shows.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.seldelin.cdccic.R;

import java.util.List;

public abstract class HeaderFooterListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays true from its initializer. While it is true, appendItems adds only when the incoming
     * list has content.
     */
    private boolean hasMore = true;
    protected Context context;
    protected List<T> items;
    /**
     * Cached total including the header and footer rows, refreshed on each getItemCount call.
     */
    private int itemCount;
    private View headerView;
    private boolean showFooter = false;
    private boolean showHeader = false;

    public HeaderFooterListAdapter(Context context) {
        this.context = context;
    }

    public List<T> getItems() {
        return items;
    }

    public void setItems(List<T> items) {
        this.items = items;
        // Replacing the list hides the footer. The new list is stored as given, not copied.
        showFooter = false;
    }

    public void appendItems(List<T> entities) {
        // && binds tighter than ||, so this reads (non-null and non-empty) or !hasMore. Example:
        // with hasMore true, appending 3 items adds them and returns, while appending an empty
        // list leaves items unchanged and shows the footer. If items is still null, the incoming
        // list itself becomes the backing list.
        if (entities != null && !entities.isEmpty() || !hasMore) {
            if (this.items == null) {
                this.items = entities;
            } else {
                this.items.addAll(entities);
            }
            return;
        }
        // 暂无数据
        showFooter = true;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows even when a header or footer is flagged.
        if (items == null) {
            return 0;
        }
        itemCount = items.size();
        if (showHeader) {
            itemCount += 1;
        }

        // Example: 10 items with both a header and a footer give 12 rows, and the footer sits at
        // position 11.
        if (showFooter) {
            itemCount += 1;
        }
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        if (showHeader && position == 0) {
            // header
            return 1;
        }

        // Uses the itemCount stored by the last getItemCount call. Position + 1 equal to that
        // count means the last row.
        if (showFooter && position + 1 == itemCount) {
            // footer
            return 2;
        }


        // Ordinary rows get the subclass's type, which must differ from 1 and 2 or they would be
        // taken for a header or footer. The position is passed on unchanged.
        return getItemType(position);
    }

    protected abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // headerView must be set before a header row is created. It is given full width and
            // wraps its height.
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ExtraViewHolder(headerView);
        } else if (viewType == 2) {
            // The footer is inflated from custom_recycler_foot_view and is never bound to any
            // data.
            View view = LayoutInflater.from(context).inflate(R.layout.custom_recycler_foot_view, parent, false);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ExtraViewHolder(view);
        }
        return onCreateItemViewHolder(parent, viewType);
    }

    protected abstract void onBindItemViewHolder(int position, RecyclerView.ViewHolder holder);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (showHeader && position == 0) {
            // header
            return;
        }

        if (showFooter && position + 1 == itemCount) {
            // footer
            return;
        }

        // Subclasses receive the adapter position unchanged and index their items with it.
        onBindItemViewHolder(position, holder);
    }

    public int getItemType(int position) {
        return 0;
    }


    class ExtraViewHolder extends RecyclerView.ViewHolder {
        public ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }
}
