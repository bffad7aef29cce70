/*
 * Picks and creates app folders, deletes trees, and turns Uris into paths and files into Uris.
 * getAppDir prefers a "jiaotou" folder on external storage and falls back to the app cache
 * directory when storage is unmounted or has 1 MiB or less free. getFileUri switches to
 * FileProvider on Android N and later and uses a plain file Uri below that; installApk in
 * UserPrefs relies on it.
 */
package com.seldelin.cdccic.util;

import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;

public class FileUtils {
    public static File getTempDir() {
        return getAppDir("temp");
    }

    public static File getAppDir(String folderName) {
        StringBuilder sb = new StringBuilder();
        // The external path is "<external root>/jiaotou/<folder>", the fallback is "<cache
        // dir>/<folder>" without the jiaotou level.
        if (isStorageAvailable()) {
            sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
            sb.append(File.separator);
            sb.append("jiaotou");
            sb.append(File.separator);
            sb.append(folderName);
        } else {
            sb.append(AndroidUtils.getContext().getCacheDir().getAbsolutePath());
            sb.append(File.separator);
            sb.append(folderName);
        }
        File result = new File(sb.toString());
        // Creates the folder and any missing parents when nothing is there or the path is not a
        // directory; the File is returned either way.
        if (!result.exists() || !result.isDirectory()) {
            result.mkdirs();
        }
        return result;
    }

    public static boolean isStorageAvailable() {
        if (!isExternalStorageMounted()) {
            return false;
        } else {
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
            long availableSpace = file.getUsableSpace();
            // 1048576 bytes is 1 MiB; exactly that much free space already counts as unavailable.
            return availableSpace > 1048576;
        }
    }

    /**
     * 判断外部存储是否可用
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static void deleteRecursively(File file) {
        // A missing path or plain file is deleted directly and the method returns.
        if (!file.exists() || !file.isDirectory()) {
            file.delete();
            return;
        }

        File[] files = file.listFiles();
        for (File f : files) {
            if (f.isFile()) {
                f.delete();
            } else if (f.isDirectory()) {
                deleteRecursively(f);
            }
        }
        // Children are removed first, so the directory is empty by the time it is deleted.
        file.delete();
    }

    public static String getFilePath(Uri uri) {
        String filePath = "";
        String scheme = uri.getScheme();
        // A "file" Uri gives its path; a "content" Uri is resolved through the DATA column; any
        // other scheme returns "".
        if ("file".equals(scheme)) {
            filePath = uri.getPath();
        } else if ("content".equals(scheme)) {
            Cursor cursor = AndroidUtils.getContext().getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
            if (null != cursor) {
                // Only the first row is read, and the path stays "" when the row or column is
                // absent.
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }

    /**
     * get file uri
     *
     * @param pathString 文件
     */
    public static Uri getPathUri(String pathString) {
        LogUtils.log(pathString);
        return Uri.fromFile(new File(pathString));
    }

    public static Uri getFileUri(File file){
        Uri mfileUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is the package name plus ".fileprovider", which must match a provider
            // declared for this app.
            mfileUri = FileProvider.getUriForFile(AndroidUtils.getContext(), AndroidUtils.getContext().getPackageName()+".fileprovider", file);
        }else{
            mfileUri = Uri.fromFile(file);
        }
        return mfileUri;
    }
}
