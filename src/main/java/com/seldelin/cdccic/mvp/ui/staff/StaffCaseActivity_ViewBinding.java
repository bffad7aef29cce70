/*
 * Butter Knife binding for StaffCaseActivity. It looks up the title bar and the list by id, stores
 * both on the activity, and clears them on unbind.
 */
package com.seldelin.cdccic.mvp.ui.staff;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class StaffCaseActivity_ViewBinding<T extends StaffCaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public StaffCaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The lookups run in order and throw on a missing id or wrong type, so a failed title bar
    // lookup leaves recyclerView unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.recyclerView = null;

    // A null target marks this binding as already cleared.
    this.target = null;
  }
}
