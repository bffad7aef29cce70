package com.seldelin.cdccic.mvp.ui.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;

public class ConsultListAdapter$Holder_ViewBinding<T extends ConsultListAdapter.Holder> implements Unbinder {
    protected T target;

    @UiThread
    public ConsultListAdapter$Holder_ViewBinding(T target, View source) {
        this.target = target;

        target.tvTitle = Utils.a(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTheme = Utils.a(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
        target.tvContent = Utils.a(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvDate = Utils.a(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.ivFile = Utils.a(source, R.id.iv_file, "field 'ivFile'", ImageView.class);
        target.ivReadState = Utils.a(source, R.id.iv_read_state, "field 'ivReadState'", ImageView.class);
    }
}
