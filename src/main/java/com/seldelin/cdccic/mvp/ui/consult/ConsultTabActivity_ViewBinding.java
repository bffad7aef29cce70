/*
 * Binds the tab screen's layout, tabs, pager and edit button to the activity and routes clicks on
 * the back control to onBackClick. unbind nulls those fields, removes the click listener and drops
 * its view reference.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class ConsultTabActivity_ViewBinding<T extends ConsultTabActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so that unbind can remove the listener it sets.
   */
  private View backView;

  @UiThread
  public ConsultTabActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.allLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'allLayout'", RelativeLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    backView = Utils.findRequiredView(source, R.id.rl_left, "method 'onBackClick'");
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a double tap calls
    // onBackClick once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.allLayout = null;
    target.tabs = null;
    target.viewpager = null;
    target.ivEdit = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
