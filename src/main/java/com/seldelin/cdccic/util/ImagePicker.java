/*
 * Opens a chooser for one or more images, receives the result through ActivityResultFragment as an
 * observable, and turns the chosen Uris into file paths on an IO thread before calling the
 * listener on the main thread. Each stage filters, so a cancelled pick, missing data or an empty
 * path list ends the chain without a callback.
 */
package com.seldelin.cdccic.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;

import com.seldelin.cdccic.paging.ActivityResult;
import com.seldelin.cdccic.paging.ActivityResultFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 选择图片: 系统选择器 (ACTION_GET_CONTENT, image/*, 可多选), 经 ActivityResultFragment 取结果;
 * 每个所选 Uri 变成本地文件路径 (能直接取到的用原路径, 否则把内容复制到缓存目录), 在主线程交给回调. 取消或无选择时不回调.
 */
public class ImagePicker {
    public static final int REQUEST_PICK_IMAGES = 10201;

    /**
     * The activity must be an AppCompatActivity because of the cast below; the application context
     * is kept so the background copy does not hold the activity.
     */
    public static void selectImages(Activity activity, OnImagesSelectedListener listener) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        final Context context = activity.getApplicationContext();
        // Switching to the IO scheduler before map keeps path lookups and copies off the main
        // thread; an exception in toPaths goes to printStackTrace, so no paths from that pick
        // reach the listener.
        ActivityResultFragment.getInstance((AppCompatActivity) activity)
                .startForResult(Intent.createChooser(intent, "选择图片"), REQUEST_PICK_IMAGES)
                .filter(result -> result.getResultCode() == Activity.RESULT_OK && result.getData() != null)
                .observeOn(Schedulers.io())
                .map(result -> toPaths(context, result))
                .filter(paths -> !paths.isEmpty())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(listener::onImagesSelected, Throwable::printStackTrace);
    }

    private static List<String> toPaths(Context context, ActivityResult result) throws Exception {
        Intent data = result.getData();
        List<Uri> uris = new ArrayList<>();
        // Multiple selections arrive in ClipData, while a single one may come only through
        // getData, so ClipData is checked first.
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                if (clipData.getItemAt(i).getUri() != null) {
                    uris.add(clipData.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < uris.size(); i++) {
            // The index keeps apart the names of files copied in the same millisecond.
            String path = toPath(context, uris.get(i), i);
            if (path != null) {
                paths.add(path);
            }
        }
        return paths;
    }

    private static String toPath(Context context, Uri uri, int index) throws Exception {
        String path = null;
        // Any failure of FileUtils.getFilePath is ignored, and its path is used only if it names
        // an existing file.
        try {
            path = FileUtils.getFilePath(uri);
        } catch (Exception ignored) {
        }
        if (path != null && !path.isEmpty() && new File(path).isFile()) {
            return path;
        }
        // Otherwise the content is copied into the cache; a null stream drops this Uri from the
        // result.
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "picked");
        dir.mkdirs();
        // Copies are always named .jpg whatever their actual format.
        File out = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream input = in; OutputStream output = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                output.write(buffer, 0, n);
            }
        }
        return out.getAbsolutePath();
    }

    public interface OnImagesSelectedListener {
        void onImagesSelected(List<String> paths);
    }
}
