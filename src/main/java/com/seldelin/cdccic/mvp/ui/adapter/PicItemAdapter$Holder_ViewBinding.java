/*
 * Looks up the seven views of one picture grid item in the inflated item view and stores them in
 * the holder's fields. unbind sets those fields to null again. The constructor fills the fields
 * and unbind empties them, so each binding object can be unbound only once.
 */
package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

/**
 * 图片项 ViewHolder绑定.
 */
public class PicItemAdapter$Holder_ViewBinding<T extends PicItemAdapter.Holder> implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, which marks the binding as
     * cleared.
     */
    protected T target;

    @UiThread
    public PicItemAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view has a different type.
        // The message names the field, for example field 'ivPic'.
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvVotes = Utils.findRequiredViewAsType(source, R.id.tv_votes, "field 'tvVotes'", TextView.class);
        target.btnVote = Utils.findRequiredViewAsType(source, R.id.btn_vote, "field 'btnVote'", ImageButton.class);
        target.tvFlag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tvFlag'", TextView.class);
        target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind throws here, because the first call left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.ivPic = null;
        target.tvNumber = null;
        target.tvName = null;
        target.tvVotes = null;
        target.btnVote = null;
        target.tvFlag = null;
        target.ivFlag = null;

        this.target = null;
    }
}
