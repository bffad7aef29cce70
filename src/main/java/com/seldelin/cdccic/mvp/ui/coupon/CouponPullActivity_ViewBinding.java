/*
 * ButterKnife binding for CouponPullActivity: the constructor finds the title bar and custom
 * recycler view by id and stores them in the activity, throwing if either is missing, and unbind
 * nulls both.
 */
package com.seldelin.cdccic.mvp.ui.coupon;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.CustomRecyclerView;
import com.seldelin.cdccic.widget.TitleBarView;

public class CouponPullActivity_ViewBinding<T extends CouponPullActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CouponPullActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.custom_recycler_view, "field 'recyclerView'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null, a repeated unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.recyclerView = null;
  }
}
