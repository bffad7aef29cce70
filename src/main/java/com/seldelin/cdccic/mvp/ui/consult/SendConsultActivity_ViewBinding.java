/*
 * ButterKnife binding for SendConsultActivity: the constructor looks up the title bar, subject
 * field, content field and send button by id and assigns them to the activity, throwing if any is
 * missing or of the wrong type. unbind clears the four fields and forgets the activity.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class SendConsultActivity_ViewBinding<T extends SendConsultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SendConsultActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.content_edit, "field 'etContent'", EditText.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.commit_btn, "field 'commitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBarView = null;
    target.etTitle = null;
    target.etContent = null;
    target.commitBtn = null;

    this.target = null;
  }
}
