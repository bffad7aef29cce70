/*
 * Full-screen viewer for a single image whose URL arrives in the img_url extra. The PhotoView gets
 * zoom gestures turned on, a fit-centre scale and a head-picture placeholder, and a tap on it
 * closes the screen.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bm.library.PhotoView;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.widget.TitleBarView;

public class PicDetailActivity extends BaseActivity {
    @BindView(R.id.photo_view)
    PhotoView photoView;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    private String imageUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_pic_detail;
    }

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
        imageUrl = getIntent().getStringExtra("img_url");
        // Turns on PhotoView's zoom gestures before the image is loaded.
        photoView.enable();
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        ImageLoader.loadWithPlaceholder(photoView, imageUrl, R.mipmap.icon_head_pic);
        photoView.setOnClickListener(this::onPhotoClick);
    }

    private void onPhotoClick(View view) {
        finish();
    }
}
