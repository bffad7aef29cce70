/*
 * Butter Knife binding for ServiceServeFragment. The constructor looks up the grid by id in the
 * given root view and stores it on the fragment. unbind clears that field and may be called only
 * once.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class ServiceServeFragment_ViewBinding<T extends ServiceServeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceServeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This throws when the view is missing or is not a RecyclerView, so the layout must contain
    // this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
