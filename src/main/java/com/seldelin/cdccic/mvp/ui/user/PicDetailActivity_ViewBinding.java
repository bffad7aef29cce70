/*
 * Butter Knife binding for PicDetailActivity. It looks up the PhotoView and the title bar by id,
 * stores them on the activity, and clears them once on unbind.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bm.library.PhotoView;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class PicDetailActivity_ViewBinding<T extends PicDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PicDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing or the view has the wrong type. A failure here
    // leaves titleBarView unset.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.photoView = null;
    target.titleBarView = null;

    this.target = null;
  }
}
