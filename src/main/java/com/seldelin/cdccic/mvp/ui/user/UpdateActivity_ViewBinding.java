/*
 * Binds the five views of an UpdateActivity layout to its fields and releases them again. The
 * constructor looks up every view in source by id and casts it, so the layout must already be
 * inflated; unbind nulls the same fields, drops the target and may be called only once.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class UpdateActivity_ViewBinding<T extends UpdateActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind call is detected and rejected.
   */
  protected T target;

  @UiThread
  public UpdateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in the message, if the id is absent or the
    // view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.tvVersion = null;
    target.tvContent = null;
    target.progressBar = null;
    target.tvProgress = null;

    this.target = null;
  }
}
