/*
 * Binds HomeActivity's views. The constructor puts the home_rg RadioGroup into the activity's
 * field and finds the three tab buttons, giving each a debouncing click listener that passes the
 * clicked view to onRadioButtonClick. The button views are kept so unbind can remove their
 * listeners before clearing the field, the views and the target. unbind may run only once.
 */
package com.seldelin.cdccic.mvp.ui.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class HomeActivity_ViewBinding<T extends HomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View viewHome;

  private View viewService;

  private View viewMy;

  @UiThread
  public HomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.home_rg, "field 'radioGroup'", RadioGroup.class);
    // The description string is used in the exception message if the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.home_rg_home, "method 'onRadioButtonClick'");
    viewHome = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a fast double tap calls onRadioButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rg_service, "method 'onRadioButtonClick'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_rg_my, "method 'onRadioButtonClick'");
    viewMy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.radioGroup = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    viewHome.setOnClickListener(null);
    viewHome = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewMy.setOnClickListener(null);
    viewMy = null;

    this.target = null;
  }
}
