/*
 * Finds the signature input and the confirm button in the source view by id and assigns them to
 * the activity's fields. unbind sets both to null and clears the target, so calling it again
 * throws IllegalStateException.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class ModifySignatureActivity_ViewBinding<T extends ModifySignatureActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ModifySignatureActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mEtNickName = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'mEtNickName'", EditText.class);
    target.mBtnOK = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'mBtnOK'", Button.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtNickName = null;
    target.mBtnOK = null;

    this.target = null;
  }
}
