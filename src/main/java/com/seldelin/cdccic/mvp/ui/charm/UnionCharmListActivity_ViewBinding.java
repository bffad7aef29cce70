/*
 * Binds UnionCharmListActivity's title bar and recycler view fields to views found under a source
 * view, and clears them again in unbind.
 */
package com.seldelin.cdccic.mvp.ui.charm;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

public class UnionCharmListActivity_ViewBinding<T extends UnionCharmListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public UnionCharmListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has a
    // different type.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.customRecyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'customRecyclerView'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is set to null below, so a second unbind returns here without doing anything.
    if (target == null) {
      return;
    }
    target.titleBarView = null;
    target.customRecyclerView = null;
    target = null;
  }
}
