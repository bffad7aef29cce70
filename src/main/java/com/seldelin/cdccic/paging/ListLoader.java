/*
 * Keeps paging state for a list screen and pushes each loaded page into a header/footer adapter
 * and a custom RecyclerView. A caller calls reset() before loading page 1, calls nextPage() before
 * fetching each further page, and passes each result to setData or showData. The first page
 * replaces the adapter's items and, if empty, shows the empty view; later pages go through
 * appendItems. An empty result marks the list as exhausted, after which nextPage stops the refresh
 * indicator and returns false.
 */
package com.seldelin.cdccic.paging;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.ui.adapter.HeaderFooterListAdapter;
import com.seldelin.cdccic.util.ListUtils;
import com.seldelin.cdccic.widget.CustomRecyclerView;

import java.util.List;

public class ListLoader {

    private HeaderFooterListAdapter adapter;
    private CustomRecyclerView recyclerView;

    public int pageSize = 15;

    public int page = 1;
    private boolean noMore, showingEmpty;
    private String emptyText = "暂无内容";

    private int emptyIcon = 0;

    private boolean hasMore = true;

    public ListLoader() {
    }

    public ListLoader(CustomRecyclerView recyclerView, HeaderFooterListAdapter adapter) {
        this();
        bind(recyclerView, adapter);
    }

    public void bind(CustomRecyclerView recyclerView, HeaderFooterListAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }


    /**
     * Leaves showingEmpty, hasMore, the empty text and the icon as they were.
     */
    public void reset() {
        noMore = false;
        page = 1;
    }

    /**
     * Example: page is 2 and the last load returned items, so page becomes 3 and true is returned;
     * had it returned none, page stays 2 and false is returned.
     */
    public boolean nextPage() {
        if (noMore) {
            if (recyclerView != null) {
                recyclerView.stopRefreshing();
            }
        } else {
            page++;
        }
        return !noMore;
    }

    public void setData(List data) {
        showData(data, getEmptyText());
    }

    public void showData(List data, String emptyText) {
        // Before bind this is a no-op, leaving page and noMore unchanged.
        if (!isReady())
            return;
        // an empty page means there is nothing more to load
        noMore = ListUtils.isEmpty(data);
        showingEmpty = false;
        if (page == 1) {
            if (noMore) {
                recyclerView.showError(emptyText, recyclerView.getResources()
                        .getDrawable(emptyIcon != 0 ? emptyIcon : R.mipmap.list_bill_empty));
                showingEmpty = true;
            }
            adapter.setItems(data);
        } else if (hasMore || !noMore) {
            adapter.appendItems(data);
        }
        adapter.notifyDataSetChanged();
        recyclerView.stopRefreshing();
    }

    public boolean isReady() {
        return adapter != null && recyclerView != null;
    }

    public String getEmptyText() {
        return emptyText;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isShowingEmpty() {
        return showingEmpty;
    }

    public void setEmptyIcon(int emptyIcon) {
        this.emptyIcon = emptyIcon;
    }
}
