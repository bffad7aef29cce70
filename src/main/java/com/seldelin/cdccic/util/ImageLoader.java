/*
 * Wraps Glide to load images from URLs or resource ids into an ImageView as bitmaps, caching on
 * disk with DiskCacheStrategy.ALL and showing a placeholder on start and on error. load uses the
 * default ic_img_load placeholder, loadWithFallback passes its fallback as both placeholder and
 * error image, and loadSized decodes to a fixed size and sets the bitmap on the view itself.
 */
package com.seldelin.cdccic.util;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.seldelin.cdccic.R;

public class ImageLoader {

    public static void load(ImageView view, String url){
        loadWithPlaceholder(view, url, R.mipmap.ic_img_load);
    }


    public static void loadWithPlaceholder(ImageView view, String url, int placeholder){
        // The same drawable is passed to placeholder and error, so a failed load leaves the
        // placeholder showing.
        Glide.with(view.getContext()).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadResource(ImageView view, int id, int placeholder){
        Glide.with(view.getContext()).load(id).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(placeholder).error(placeholder).into(view);
    }

    public static void loadWithFallback(ImageView view, int id, int fallback){
        loadResource(view, id, fallback);
    }

    public static void loadSized(ImageView view, String url, int width, int height){
        // The custom target decodes to width by height pixels; the view is only changed when
        // onResourceReady hands over the finished bitmap.
        Glide.with(view.getContext()).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.mipmap.ic_img_load).error(R.mipmap.ic_img_load).into(new SimpleTarget<Bitmap>(width, height) {
            @Override
            public void onResourceReady(Bitmap res, GlideAnimation<? super Bitmap> glideAnimation) {
                showBitmap(res, glideAnimation);
            }

            public void showBitmap(Bitmap res, GlideAnimation<? super Bitmap> glideAnimation) {
                view.setImageBitmap(res);
            }
        });
    }
}
