/*
 * Binds PsychHistoryActivity's three view fields to views found under a source view, and clears
 * them again on unbind. The binding keeps its target until unbind nulls both that reference and
 * the view fields. @CallSuper requires any override of unbind to call this version.
 */
package com.seldelin.cdccic.mvp.ui.psych;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

public class PsychHistoryActivity_ViewBinding<T extends PsychHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PsychHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
    target.toTopView = Utils.findRequiredViewAsType(source, R.id.to_top_btn, "field 'toTopView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
    target.toTopView = null;
  }
}
