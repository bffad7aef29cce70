/*
 * Binds the home screen's views into the fragment: the refresh layout, the scroll view and six
 * home widgets. Each is looked up by id in the source view and checked against its expected class
 * before being assigned. A missing id or a wrong type makes the lookup throw, naming the field in
 * the message. unbind nulls all eight fields so the fragment no longer holds the views, and it may
 * run only once.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.HomeActivityView;
import com.seldelin.cdccic.widget.HomeBannerView;
import com.seldelin.cdccic.widget.HomeIconView;
import com.seldelin.cdccic.widget.HomeMemberView;
import com.seldelin.cdccic.widget.HomeMsgCountView;
import com.seldelin.cdccic.widget.HomeNewsView;
import com.seldelin.cdccic.widget.MySwipeRefreshLayout;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  /**
   * Assignments happen in order, so a failure partway leaves the earlier fields already set.
   */
  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.home_refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.homeMsgCountView = Utils.findRequiredViewAsType(source, R.id.home_msg_view, "field 'homeMsgCountView'", HomeMsgCountView.class);
    target.homeBannerView = Utils.findRequiredViewAsType(source, R.id.home_banner_view, "field 'homeBannerView'", HomeBannerView.class);
    target.homeIconView = Utils.findRequiredViewAsType(source, R.id.home_icon_view, "field 'homeIconView'", HomeIconView.class);
    target.homeNewsView = Utils.findRequiredViewAsType(source, R.id.home_news_view, "field 'homeNewsView'", HomeNewsView.class);
    target.homeMemberView = Utils.findRequiredViewAsType(source, R.id.home_member_view, "field 'homeMemberView'", HomeMemberView.class);
    target.homeActivityView = Utils.findRequiredViewAsType(source, R.id.home_activity_view, "field 'homeActivityView'", HomeActivityView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target first makes any further unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.mScrollView = null;
    target.homeMsgCountView = null;
    target.homeBannerView = null;
    target.homeIconView = null;
    target.homeNewsView = null;
    target.homeMemberView = null;
    target.homeActivityView = null;
  }
}
