package com.seldelin.cdccic.mvp.ui.web;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.widget.TitleBarView;

public class WebActivity_ViewBinding<T extends WebActivity> implements Unbinder {
    protected T target;

    @UiThread
    public WebActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.titleBarView = Utils.a(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
        target.container = Utils.a(source, R.id.wbContainer, "field 'container'", FrameLayout.class);
        target.webView = Utils.a(source, R.id.webview, "field 'webView'", WebView.class);
    }
}
