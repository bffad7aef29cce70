package com.seldelin.cdccic.common.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * WebChromeClient of the app's web pages: a page's file input (<input type=file>) opens the system picker
 * (ACTION_GET_CONTENT); the picked file goes back to the page through onActivityResult.
 */
public class HybridChromeClient extends WebChromeClient {
    public static final int REQUEST_FILE_CHOOSER = 10100;

    private final Activity activity;
    private ValueCallback<Uri[]> filePathCallback;

    public HybridChromeClient(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Each callback must get exactly one answer. A pending one is cancelled with null before
        // the new request replaces it.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
        }
        this.filePathCallback = filePathCallback;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        String[] types = fileChooserParams != null ? fileChooserParams.getAcceptTypes() : null;
        intent.setType(types != null && types.length > 0 && types[0] != null && !types[0].isEmpty() ? types[0] : "*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_FILE_CHOOSER);
        // Returning true tells the WebView the request is handled here and a result will follow.
        return true;
    }

    /**
     * @return true when the result was the file chooser's (and has been handed to the page)
     */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_FILE_CHOOSER) {
            return false;
        }
        if (filePathCallback != null) {
            Uri[] result = null;
            // A cancel or an empty result yields null, which the page sees as no file. Only a
            // single Uri is read.
            if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
                result = new Uri[]{data.getData()};
            }
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
        return true;
    }
}
