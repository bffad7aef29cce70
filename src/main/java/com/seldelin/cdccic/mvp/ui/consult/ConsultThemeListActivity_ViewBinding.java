/*
 * Binds the theme list screen's recycler view, edit button, root layout and back control to the
 * activity, and unbind sets each field back to null so the views can be released. Each lookup
 * names its field in the error thrown when the id is missing.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;

public class ConsultThemeListActivity_ViewBinding<T extends ConsultThemeListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ConsultThemeListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.allLayout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'allLayout'", RelativeLayout.class);
    target.backLayout = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'backLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.customRecyclerView = null;
    target.ivEdit = null;
    target.allLayout = null;
    target.backLayout = null;

    this.target = null;
  }
}
