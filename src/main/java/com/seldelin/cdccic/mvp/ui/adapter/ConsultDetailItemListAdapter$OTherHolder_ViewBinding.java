package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class ConsultDetailItemListAdapter$OTherHolder_ViewBinding<T extends ConsultDetailItemListAdapter.OTherHolder>
        implements Unbinder {
    protected T target;

    @UiThread
    public ConsultDetailItemListAdapter$OTherHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvDate = Utils.a(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvName = Utils.a(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvContent = Utils.a(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.imageView = Utils.a(source, R.id.iv_img, "field 'imageView'", ImageView.class);
    }
}
