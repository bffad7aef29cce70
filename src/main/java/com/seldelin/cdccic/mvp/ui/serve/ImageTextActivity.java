/*
 * Hosts one ServiceConsultItemFragment in a frame layout under a title bar whose text comes from
 * the launching intent. The "type" extra, which defaults to 1 when absent, is passed through to
 * the fragment.
 */
package com.seldelin.cdccic.mvp.ui.serve;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceConsultItemFragment;
import com.seldelin.cdccic.widget.TitleBarView;

public class ImageTextActivity extends BaseActivity {

    //////// View
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    @Nullable
    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText(getIntent().getStringExtra("show_title"));

        // The fragment is added only on first creation. After recreation the FragmentManager
        // restores the existing fragment, and adding it again would stack a second copy in
        // frame_layout.
        if (savedInstanceState == null) {
            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.frame_layout, ServiceConsultItemFragment.newInstance(getIntent().getIntExtra("type", 1)));
            transaction.commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_frame_layout;
    }

    @Override
    public void initView() {

    }
}
