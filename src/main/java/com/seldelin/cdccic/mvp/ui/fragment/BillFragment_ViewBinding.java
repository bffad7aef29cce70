/*
 * Looks up the view with id recycler, checked to be a CustomRecyclerView, and assigns it to the
 * fragment's recyclerview field. unbind clears that field and works only once.
 */
package com.seldelin.cdccic.mvp.ui.fragment;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;

public class BillFragment_ViewBinding<T extends BillFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BillFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
