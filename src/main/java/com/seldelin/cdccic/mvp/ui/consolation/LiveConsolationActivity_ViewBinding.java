/*
 * Binds the activity's flow layout and apply button from a source view, and unbind clears both
 * fields so the views can be released.
 */
package com.seldelin.cdccic.mvp.ui.consolation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.FlowLayout;

public class LiveConsolationActivity_ViewBinding<T extends LiveConsolationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LiveConsolationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view has another type, and names the
    // field in the message.
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", FlowLayout.class);
    target.applyView = Utils.findRequiredViewAsType(source, R.id.apply_view, "field 'applyView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.flowLayout = null;
    target.applyView = null;

    this.target = null;
  }
}
