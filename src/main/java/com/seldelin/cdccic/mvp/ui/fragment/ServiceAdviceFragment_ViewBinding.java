/*
 * Finds the tab layout and the view pager in the source view by id and assigns them to the
 * fragment's fields. unbind sets both fields to null and drops the target. A second unbind throws
 * IllegalStateException, because the target has already been cleared.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.AutoFullOrSlideTabLayout;

public class ServiceAdviceFragment_ViewBinding<T extends ServiceAdviceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceAdviceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.service_tab_layout, "field 'tabLayout'", AutoFullOrSlideTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.service_view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
