/*
 * Connects the fields of WalletRecordAdapter's WalletViewHolder to the views in its row layout,
 * looking each one up by id in the given source view. Every lookup is required, so a missing id or
 * a view of the wrong type fails when the holder is built. unbind sets all eight fields and the
 * stored target to null, and can be called only once.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class WalletRecordAdapter$WalletViewHolder_ViewBinding<T extends WalletRecordAdapter.WalletViewHolder> implements Unbinder {
  /**
   * Null after unbind; a second unbind call throws.
   */
  protected T target;

  @UiThread
  public WalletRecordAdapter$WalletViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.iconView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'iconView'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.tempView = Utils.findRequiredViewAsType(source, R.id.temp_view, "field 'tempView'", TextView.class);
    // amountLayout and childLayout are plain Views, so no view type is checked for them.
    target.amountLayout = Utils.findRequiredView(source, R.id.amount_layout, "field 'amountLayout'");
    target.amountView = Utils.findRequiredViewAsType(source, R.id.amount_view, "field 'amountView'", TextView.class);
    target.amountTag = Utils.findRequiredViewAsType(source, R.id.amount_tag, "field 'amountTag'", ImageView.class);
    target.childLayout = Utils.findRequiredView(source, R.id.child_layout, "field 'childLayout'");
    target.childRecycleView = Utils.findRequiredViewAsType(source, R.id.child_recycle, "field 'childRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iconView = null;
    target.titleView = null;
    target.tempView = null;
    target.amountLayout = null;
    target.amountView = null;
    target.amountTag = null;
    target.childLayout = null;
    target.childRecycleView = null;

    this.target = null;
  }
}
