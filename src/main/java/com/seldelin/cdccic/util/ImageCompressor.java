/*
 * Uses two decode passes: the first reads only the dimensions to choose the sample size, the
 * second decodes the reduced bitmap that is written out and then recycled.
 */
package com.seldelin.cdccic.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.seldelin.cdccic.App;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片压缩: 按 2 的幂缩小到长边不超过 1280 像素, 再以 JPEG 质量 80 写入缓存目录 compressed/, 返回新文件路径.
 * 无法解码的文件原样返回其路径.
 */
public class ImageCompressor {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    public static String compress(String path) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        // Non-positive bounds mean the file could not be read as an image.
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return path;
        }
        int sample = 1;
        // Integer division; for a long side of 2600, 2600/2 = 1300 is still above 1280, so sample
        // becomes 4 and the result is 650 pixels.
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File dir = new File(App.getInstance().getCacheDir(), "compressed");
        dir.mkdirs();
        // The name is the current milliseconds plus the source name without its last extension, so
        // "IMG_01.png" becomes "<millis>_IMG_01.jpg".
        File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName().replaceAll("\\.[^.]*$", "") + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }
}
