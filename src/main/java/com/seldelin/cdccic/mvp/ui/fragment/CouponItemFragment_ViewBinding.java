/*
 * Binds the coupon list's recycler view, the hint layout and the get text view into the fragment.
 * Clicks on the hint layout and the text view go to onViewClick through debouncing listeners. The
 * two clickable views are also kept here, so that unbind can still detach their listeners after
 * the fragment's fields are cleared.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;

public class CouponItemFragment_ViewBinding<T extends CouponItemFragment> implements Unbinder {
  protected T target;

  /**
   * Held so that unbind can clear this view's listener, which captures the fragment.
   */
  private View hintViewRef;

  private View getViewRef;

  @UiThread
  public CouponItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.hint_layout, "field 'hintView' and method 'onViewClick'");
    target.hintView = view;
    hintViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target here is the constructor parameter captured by the listener, not the field that
        // unbind nulls.
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_view, "field 'getView' and method 'onViewClick'");
    // castView throws if the view with id get_view is not a TextView.
    target.getView = Utils.castView(view, R.id.get_view, "field 'getView'", TextView.class);
    getViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customRecyclerView = null;
    target.hintView = null;
    target.getView = null;

    // Detaching the listeners drops the views' references to the fragment.
    hintViewRef.setOnClickListener(null);
    hintViewRef = null;
    getViewRef.setOnClickListener(null);
    getViewRef = null;
  }
}
