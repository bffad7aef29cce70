/*
 * Assigns the fragment's CustomRecyclerView field from the layout by id and nulls it on unbind. A
 * second unbind throws because the first one clears the target.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;

public class ServiceConsultItemFragment_ViewBinding<T extends ServiceConsultItemFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceConsultItemFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks the id or the view found is not a CustomRecyclerView.
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customRecyclerView = null;

    this.target = null;
  }
}
