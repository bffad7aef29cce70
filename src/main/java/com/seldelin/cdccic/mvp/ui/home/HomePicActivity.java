/*
 * Shows the advert passed under the "adv" extra as an image with a close button. The image loads
 * with a placeholder, and a tap on it opens the advert's target through WebActivity using its go
 * type and URL, then closes. The close button only finishes the activity.
 */
package com.seldelin.cdccic.mvp.ui.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.bean.Adv;
import com.seldelin.cdccic.mvp.ui.web.WebActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.ImageLoader;

public class HomePicActivity extends Activity {

    private ImageView imageView, closeView;
    private Adv adv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_pic_dialog);

        imageView = (ImageView) findViewById(R.id.image_view);
        closeView = (ImageView) findViewById(R.id.iv_close);

        // Expects the extra to be present, since adv is used right away for the image and again on
        // image tap.
        this.adv = (Adv) getIntent().getSerializableExtra("adv");

        ImageLoader.loadWithPlaceholder(imageView, adv.getImg(), R.mipmap.ic_img_load);

        imageView.setOnClickListener(v -> HomePicActivity.this.onImageClick(v));
        closeView.setOnClickListener(v -> HomePicActivity.this.onCloseClick(v));
    }

    private void onImageClick(View v) {
        AndroidUtils.startUrlActivityWithFlags(HomePicActivity.this, WebActivity.class, adv.getGo_type(), adv.getUrl());
        // Finishing after the launch removes the popup from the back stack, so returning from the
        // target does not show it again.
        finish();
    }

    private void onCloseClick(View v) {
        finish();
    }
}
