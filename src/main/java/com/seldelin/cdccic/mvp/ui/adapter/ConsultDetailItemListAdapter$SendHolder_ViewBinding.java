package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class ConsultDetailItemListAdapter$SendHolder_ViewBinding<T extends ConsultDetailItemListAdapter.SendHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ConsultDetailItemListAdapter$SendHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTheme = Utils.a(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        target.tvDate = Utils.a(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvName = Utils.a(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvOrg = Utils.a(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
        target.tvContent = Utils.a(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.imageView = Utils.a(source, R.id.image_view, "field 'imageView'", ImageView.class);
        target.tvPicName = Utils.a(source, R.id.tv_pic_name, "field 'tvPicName'", TextView.class);
        target.tvPicSize = Utils.a(source, R.id.tv_pic_size, "field 'tvPicSize'", TextView.class);
        target.llPic = Utils.a(source, R.id.ll_pic, "field 'llPic'", LinearLayout.class);
    }
}
