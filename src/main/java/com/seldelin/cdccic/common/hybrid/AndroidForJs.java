/*
 * Bridges a page in a WebView to its hosting activity, and moves every page call onto the UI
 * thread with runOnUiThread before it reaches a listener or starts an activity. Contact,
 * hint-dialog, URL and photo requests go to listeners that the host sets, and each is dropped
 * while its listener is null. Login and payment open activities for a result under REQUEST_LOGIN
 * or 10011. The host handles those results and calls loginCallBack, while getPicCallback sends a
 * picked image back. Replies run as javascript: URLs that are posted to the WebView.
 */
package com.seldelin.cdccic.common.hybrid;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.seldelin.cdccic.mvp.ui.pay.OrderPayActivity;
import com.seldelin.cdccic.mvp.ui.user.LoginActivity;
import com.seldelin.cdccic.util.UserPrefs;

/**
 * 网页与 App 的桥, 注册为 JS 对象 "app".
 * 网页可调用: app.getPhoneContact(), app.showHintDialog(text), app.openUrl(url), app.selectPhoto(), app.login(),
 * app.payOrder(orderId, payType);
 * App 回调网页: mhx.loginCallBack(sid) (登录成功), mhx.getPicCallback(base64) (选图结果), mhx.payCallback(payResult) (支付结果).
 * 网页的调用来自 JavaBridge 线程, 监听器一律在主线程执行.
 */
public class AndroidForJs {
    /**
     * Public so that the hosting activity can match the login result against the same request code
     * that login() uses.
     */
    public static final int REQUEST_LOGIN = 2000;

    private final Activity activity;
    private final WebView webView;

    private OnGetPhoneContactListener onGetPhoneContactListener;
    private OnShowHintDialogListener onShowHintDialogListener;
    private OnSelectPhotoListener onSelectPhotoListener;

    public AndroidForJs(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public void setOnGetPhoneContactListener(OnGetPhoneContactListener listener) {
        this.onGetPhoneContactListener = listener;
    }

    public void setOnShowHintDialogListener(OnShowHintDialogListener listener) {
        this.onShowHintDialogListener = listener;
    }

    public void setOnSelectPhotoListener(OnSelectPhotoListener listener) {
        this.onSelectPhotoListener = listener;
    }

    @JavascriptInterface
    public void getPhoneContact() {
        if (onGetPhoneContactListener != null) {
            activity.runOnUiThread(onGetPhoneContactListener::getPhoneContact);
        }
    }

    @JavascriptInterface
    public void showHintDialog(final String rightText) {
        if (onShowHintDialogListener != null) {
            activity.runOnUiThread(() -> onShowHintDialogListener.showHintDialog(rightText));
        }
    }

    @JavascriptInterface
    public void openUrl(final String url) {
        // openUrl shares the hint-dialog listener, so URL requests are ignored until that listener
        // is set.
        if (onShowHintDialogListener != null) {
            activity.runOnUiThread(() -> onShowHintDialogListener.openUrl(url));
        }
    }

    @JavascriptInterface
    public void selectPhoto() {
        if (onSelectPhotoListener != null) {
            activity.runOnUiThread(onSelectPhotoListener::selectPhotoPath);
        }
    }

    /**
     * 网页要求登录: 打开登录页, 登录成功后 (resultCode 2001) 由页面调用 loginCallBack()
     */
    @JavascriptInterface
    public void login() {
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, LoginActivity.class);
            intent.putExtra("whereFrom", 100);
            activity.startActivityForResult(intent, REQUEST_LOGIN);
        });
    }

    /**
     * 网页要求支付订单: 打开订单支付页, 结果 (requestCode 10011) 由 WebActivity 交给 mhx.payCallback()
     */
    @JavascriptInterface
    public void payOrder(final String orderId, final int payType) {
        activity.runOnUiThread(() -> {
            Intent intent = new Intent(activity, OrderPayActivity.class);
            intent.putExtra("orderId", orderId);
            intent.putExtra("payType", payType);
            activity.startActivityForResult(intent, 10011);
        });
    }

    public void loginCallBack() {
        // Places the current sid from UserPrefs inside a single-quoted JavaScript string literal.
        callJs("mhx.loginCallBack('" + UserPrefs.getSid() + "')");
    }

    public void getPicCallback(String base64) {
        // Null becomes an empty string, and CR and LF are removed so that a line-wrapped base64
        // payload stays one string literal; a raw newline inside the quotes would be a JavaScript
        // syntax error.
        callJs("mhx.getPicCallback('" + (base64 == null ? "" : base64.replace("\n", "").replace("\r", "")) + "')");
    }

    private void callJs(final String script) {
        // Posting to the WebView queues loadUrl on the WebView's own thread, so the callbacks
        // above can be called from any thread.
        webView.post(() -> webView.loadUrl("javascript:" + script));
    }

    public interface OnGetPhoneContactListener {
        void getPhoneContact();
    }

    public interface OnShowHintDialogListener {
        void showHintDialog(String rightText);

        void openUrl(String url);
    }

    public interface OnSelectPhotoListener {
        void selectPhotoPath();
    }
}
