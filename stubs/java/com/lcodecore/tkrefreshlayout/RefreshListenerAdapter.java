// Stand-in for the TwinklingRefreshLayout library (com.lcodecore:tkrefreshlayout), which no registry serves here:
// the listener a TwinklingRefreshLayout calls when a refresh or a load-more starts. Written from the app's callers.
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {

    /** Called when a refresh starts (pull down, or {@link TwinklingRefreshLayout#startRefresh()}). */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    /** Called when a load-more starts (pull up, or {@link TwinklingRefreshLayout#startLoadMore()}). */
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
