/*
 * Binds ActiveInfoActivity's view fields to the views in its layout. The constructor looks up each
 * required id and casts it to the field's type. It also attaches a click listener to status_layout
 * that forwards taps to onViewClick. unbind nulls every field and removes that listener. A second
 * call to unbind throws, because target has already been cleared.
 */
package com.seldelin.cdccic.mvp.ui.active;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.carbs.android.expandabletextview.library.ExpandableTextView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.ActiveJoinView;

public class ActiveInfoActivity_ViewBinding<T extends ActiveInfoActivity> implements Unbinder
{
  protected T target;
  
  /**
   * Kept separately from the target field so unbind can still remove the click listener after the
   * field is nulled.
   */
  private View statusLayoutView;
  
  @UiThread
  public ActiveInfoActivity_ViewBinding(final T target, View source)
  {
    this.target = target;
    target.infoLayout = Utils.findRequiredViewAsType(source, R.id.info_layout, "field 'infoLayout'", RelativeLayout.class);
    target.toastLayout = Utils.findRequiredViewAsType(source, R.id.toast_layout, "field 'toastLayout'", LinearLayout.class);
    // Looked up once as a plain View because it serves both the statusLayout field and the
    // onViewClick method. The description string names both uses in the error raised when the id
    // is missing.
    View statusLayout = Utils.findRequiredView(source, R.id.status_layout, "field 'statusLayout' and method 'onViewClick'");
    target.statusLayout = Utils.castView(statusLayout, R.id.status_layout, "field 'statusLayout'", LinearLayout.class);
    statusLayoutView = statusLayout;
    // The Butter Knife debouncing listener drops rapid repeat taps, which limits duplicate sign-up
    // requests from double taps.
    statusLayoutView.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View v)
      {
        target.onViewClick(v);
      }
    });
    target.signTv = Utils.findRequiredViewAsType(source, R.id.status_sign_view, "field 'signTv'", TextView.class);
    target.timeDownLayout = Utils.findRequiredViewAsType(source, R.id.down_layout, "field 'timeDownLayout'", LinearLayout.class);
    target.timeDownTv = Utils.findRequiredViewAsType(source, R.id.down_time_view, "field 'timeDownTv'", TextView.class);
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.active_title_iv, "field 'titleIv'", ImageView.class);
    target.statusTagIv = Utils.findRequiredViewAsType(source, R.id.active_status_tag_iv, "field 'statusTagIv'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.active_title_tv, "field 'titleTv'", TextView.class);
    target.timeCountTv = Utils.findRequiredViewAsType(source, R.id.active_time_count_tv, "field 'timeCountTv'", TextView.class);
    target.limitTv = Utils.findRequiredViewAsType(source, R.id.limit_tv, "field 'limitTv'", ExpandableTextView.class);
    target.activeJoinView = Utils.findRequiredViewAsType(source, R.id.join_icon_rv, "field 'activeJoinView'", ActiveJoinView.class);
    target.activeStartTimeTv = Utils.findRequiredViewAsType(source, R.id.active_start_time_tv, "field 'activeStartTimeTv'", TextView.class);
    target.activeAddressTv = Utils.findRequiredViewAsType(source, R.id.active_address_tv, "field 'activeAddressTv'", TextView.class);
    target.activeContentTv = Utils.findRequiredViewAsType(source, R.id.active_content_tv, "field 'activeContentTv'", TextView.class);
  }
  
  public void unbind()
  {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.infoLayout = null;
    target.toastLayout = null;
    target.statusLayout = null;
    target.signTv = null;
    target.timeDownLayout = null;
    target.timeDownTv = null;
    target.titleIv = null;
    target.statusTagIv = null;
    target.titleTv = null;
    target.timeCountTv = null;
    target.limitTv = null;
    target.activeJoinView = null;
    target.activeStartTimeTv = null;
    target.activeAddressTv = null;
    target.activeContentTv = null;
    
    // Removing the listener drops the anonymous class's reference back to the activity.
    statusLayoutView.setOnClickListener(null);
    statusLayoutView = null;
    
    this.target = null;
  }
}
