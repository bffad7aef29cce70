/*
 * Shows an HTML description passed in the launching Intent under the "desc" extra, rendering it
 * into a single text view when the base activity calls initData. The screen needs no presenter, so
 * createPresenter returns null.
 */
package com.seldelin.cdccic.mvp.ui.optimum;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.TitleBarView;

public class OptimumDescActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;
    private String description;

    @Override
    public void initView() {

    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extra is read each time initData runs; OptimumDetailActivity fills it from the
        // evaluation's description before starting this screen.
        description = getIntent().getStringExtra("desc");
        tvContent.setText(Html.fromHtml(description));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_optimum_desc;
    }
}
