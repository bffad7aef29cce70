/*
 * Binds the nine view fields of AbutUsActivity from a source view and clears them again, following
 * ButterKnife's Unbinder contract. Each lookup finds the id and casts the view to the field's
 * type. A missing id or a wrong view type fails during binding, with an error naming the field.
 * unbind nulls the same fields, then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class AbutUsActivity_ViewBinding<T extends AbutUsActivity> implements Unbinder {
    /**
     * Null after unbind; unbind uses this to detect an already-cleared binding.
     */
    protected T target;

    @UiThread
    public AbutUsActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
        target.tvPlatformDesc = Utils.findRequiredViewAsType(source, R.id.tv_platform_desc, "field 'tvPlatformDesc'", TextView.class);
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
        target.ivShowUpdate = Utils.findRequiredViewAsType(source, R.id.iv_show_update, "field 'ivShowUpdate'", ImageView.class);
        target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
        target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
        target.rlContact = Utils.findRequiredViewAsType(source, R.id.rl_contact, "field 'rlContact'", RelativeLayout.class);
        target.tvPrivacyDesc = Utils.findRequiredViewAsType(source, R.id.tv_privacy_desc, "field 'tvPrivacyDesc'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Guards against a double unbind; the fields below are only nulled once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.titleBar = null;
        target.tvPlatformDesc = null;
        target.tvVersion = null;
        target.ivShowUpdate = null;
        target.rlVersion = null;
        target.tvNewVersion = null;
        target.tvDesc = null;
        target.rlContact = null;
        target.tvPrivacyDesc = null;

        // Released last, so the activity is no longer referenced from here.
        this.target = null;
    }
}
