/*
 * Hosts a web page in a WebView with JavaScript on and an AndroidForJs bridge exposed to the page
 * as "app", and turns the bridge's requests into native actions. A page request for a contact
 * number goes through a permission check to the system contact picker. The result comes back in
 * onActivityResult, which picks a phone number and sends it to the page by loading a javascript:
 * URL. A photo request shows an action sheet for camera or album, and the chosen image is
 * compressed on an io thread, base64-encoded and handed back through the bridge. The chrome client
 * gets the first chance at each activity result, and tel: links are opened outside the WebView.
 */
package com.seldelin.cdccic.mvp.ui.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.AsyncQueryHandler;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.common.hybrid.AndroidForJs;
import com.seldelin.cdccic.common.hybrid.HybridChromeClient;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.ContactBean;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.popup.ActionSheetHelper;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.FileUtils;
import com.seldelin.cdccic.util.ImageCompressor;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.util.permission.PermissionHelper;
import com.seldelin.cdccic.util.permission.callback.PermissionCallbackAdapter;
import com.seldelin.cdccic.widget.TitleBarView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Setup runs from initData: listeners, WebView configuration, then a background contacts query.
 */
public class WebActivity extends BaseActivity {

    /**
     * WebView
     */
    @BindView(R.id.webview)
    WebView webView;

    /**
     * titlebar
     */
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    /**
     * url
     */
    String url;

    /**
     * Created in setupWebView; onActivityResult offers every result to it before its own branches.
     */
    private HybridChromeClient chromeClient;

    /**
     * Registered with the page as window.app; it receives the page's requests and is also used to
     * send login and picture results back.
     */
    private AndroidForJs jsBridge;

    /**
     * 照相的路径
     */
    private String photoPath;

    /**
     * 异步查询手机通讯录
     */
    private ContactQueryHandler contactQueryHandler;

    /**
     * Matched before the resultCode branches in onActivityResult, so a contact pick that returns
     * no data simply returns without the upload-cancelled toast.
     */
    private final int contactRequestCode = 156;

    /**
     * Replaced each time showImageSourcePopup runs; openCamera dismisses it, so the camera option
     * is only reachable once it exists.
     */
    private ActionSheetHelper imageSourcePopup;

    /**
     * Path of the last file whose content handleSelectedFile sent to the page.
     */
    private String uploadedFilePath;

    @BindView(R.id.wbContainer)
    FrameLayout container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        bindListeners();
        setupWebView();

        // The handler must exist before queryContacts calls startQuery on it.
        contactQueryHandler = new ContactQueryHandler(getContentResolver());
        // Queries every phone row in the contacts in the background; AsyncQueryHandler delivers
        // the cursor to onQueryComplete on the thread that created the handler.
        queryContacts();
    }

    private void bindListeners() {
        titleBarView.setOnLeftBtnClickListener(this::onCloseClick);
        // The right text does nothing until the page calls openUrl through the bridge, which
        // replaces this listener.
        titleBarView.setOnRightTextClickListener(WebActivity::onEmptyClick);
    }

    private void onCloseClick(View view) {
        // Lets the page run its own closeWindow first; onBackPressed then goes back one page when
        // the WebView has history, otherwise finishes.
        webView.loadUrl("javascript:closeWindow()");
        onBackPressed();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {
        // 获取webView设置
        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);// 设置支持js
        settings.setSupportZoom(true); // 设置支持缩放
        settings.setUseWideViewPort(true); // 设置调节界面的大小
        settings.setLoadWithOverviewMode(true); // 设置调节界面的大小
        settings.setDomStorageEnabled(true);// 设置启用DOM storage API功能
        settings.setAppCacheEnabled(true);// 设置启用应用缓存api功能（默认是false）
        settings.setDatabaseEnabled(true);// 设置启用数据库存储api的功能
        settings.setGeolocationEnabled(true);// 设置启用地理定位

        if (Build.VERSION.SDK_INT >= 21) {
            // From API 21 on, http resources inside an https page are blocked; older versions keep
            // the WebView default.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        jsBridge = new AndroidForJs(this, webView);
        // Registered before the first loadUrl, so the page can reach window.app from its first
        // script.
        webView.addJavascriptInterface(jsBridge, "app");

        // mhx  返回联系人列表的电话
        jsBridge.setOnGetPhoneContactListener(() -> runOnUiThread(WebActivity.this::requestContacts));

        // Title bar changes are posted to the view so they run on the UI thread whichever thread
        // the bridge calls from.
        jsBridge.setOnShowHintDialogListener(new AndroidForJs.OnShowHintDialogListener() {
            @Override
            public void showHintDialog(String rightText) {
                hintText = rightText;
                titleBarView.post(() -> {
                    // 设置透传字段的右键显示
                    titleBarView.setTitleRightStr(rightText);
                    titleBarView.setRightTextVisibility(View.VISIBLE);
                });
            }

            @Override
            public void openUrl(final String url) {
                titleBarView.post(new Runnable() {
                    @Override
                    public void run() {
                        // Each openUrl call replaces the previous listener, so the right text
                        // opens the latest URL in a new WebActivity.
                        titleBarView.setOnRightTextClickListener(view -> {
                            AndroidUtils.startUrlActivity(WebActivity.this, WebActivity.class, url);
                        });
                    }
                });
            }
        });
        jsBridge.setOnSelectPhotoListener(new AndroidForJs.OnSelectPhotoListener() {
            @Override
            public void selectPhotoPath() {
                // The image picked from the sheet comes back through onActivityResult and ends in
                // handleSelectedFile.
                showImageSourcePopup();
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The screen title follows the document title of each page that finishes loading.
                titleBarView.setTitleText(view.getTitle());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.indexOf("tel:") == 0) {
                    Uri uri = Uri.parse(url.replace("/", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                    return true;
                }

                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书错误交由默认处理（取消加载）
                super.onReceivedSslError(view, handler, error);
            }
        });

        chromeClient = new HybridChromeClient(this);
        webView.setWebChromeClient(chromeClient);

        // With no "url" extra nothing is loaded and the WebView stays blank.
        url = getIntent().getStringExtra("url");

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * 在webview中检测返回键
     */
    @Override
    public void onBackPressed() {
        // Walks back through WebView history first and closes the screen only when there is none
        // left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // chromeClient returns true when it consumed the result; otherwise the request code
        // decides which branch below runs.
        if (chromeClient != null) {
            // 已由chromeClient处理，则return
            if (chromeClient.onActivityResult(requestCode, resultCode, data)) {
                return;
            }
        }

        int payResult = -1;
        if (requestCode == 10011) {
            // A missing intent or missing extra both give -1; the value is inserted unquoted, so
            // each page function receives a number such as 0 or -1.
            payResult = data != null ? data.getIntExtra("payResult", -1) : -1;
            webView.loadUrl("javascript:mhx.payCallback(" + payResult + ")");
            webView.loadUrl("javascript:getPayResult(" + payResult + ")");
        } else if (requestCode == contactRequestCode) {
            if (data == null) {
                return;
            }

            ContentResolver contentResolver = getContentResolver();
            Uri contactData = data.getData();

            // The picked contact URI is read for its _ID, which then selects all phone rows of
            // that contact.
            Cursor cursor = contentResolver.query(contactData, null, null, null, null);
            if (cursor != null) {
                try {
                    cursor.moveToFirst();
                    String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

                    Cursor phonesCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);

                    if (phonesCursor != null) {
                        // More than one number: the dialog takes over phonesCursor and closes it
                        // on dismiss. Exactly one: the loop reads it from before the first row.
                        // None: a toast reports that no number exists.
                        if (phonesCursor.getCount() > 1) {
                            showContactChooser(phonesCursor);
                        } else if (phonesCursor.getCount() == 1) {
                            while (phonesCursor.moveToNext()) {
                                String phoneNumber = normalizePhone(phonesCursor.getString(phonesCursor
                                        .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                                // Numbers that normalize to an empty string are not sent.
                                if (!phoneNumber.isEmpty()) {
                                    // The number goes between single quotes in the javascript:
                                    // URL; after normalizePhone it holds no spaces, dashes or plus
                                    // signs.
                                    webView.loadUrl("javascript:mhx.mobilePhoneNoBack('" + phoneNumber + "')");
                                }
                            }
                            phonesCursor.close();
                        } else {
                            phonesCursor.close();
                            Toast.makeText(this, "通讯录号码不存在", Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "请确认“示例应用”有访问通讯录的权限", Toast.LENGTH_SHORT).show();
                } finally {
                    // The contact cursor is closed on every path, including after an exception.
                    cursor.close();
                }
            }
        } else if (RESULT_OK == resultCode && requestCode == 10001) {
            if (data == null) {
                return;
            }
            // Only RESULT_OK reaches here; the picked content URI is turned into a file path,
            // compressed and sent to the page.
            resolveFileAsync(FileUtils.getFilePath(data.getData()), this::onAlbumPicked);
        } else if (RESULT_OK == resultCode && requestCode == 10000) {
            // The camera wrote its image to photoPath, which openCamera set before launching; that
            // file is compressed and sent.
            resolveFileAsync(photoPath, this::onCameraCaptured);
        } else if (requestCode == AndroidForJs.REQUEST_LOGIN) {
            // Only resultCode 2001 triggers the login callback to the page.
            if (resultCode == 2001) {
                // 登录成功回调web
                jsBridge.loginCallBack();
            }
        } else if (resultCode == RESULT_CANCELED) {
            // A cancelled result for any request code not matched above, such as a cancelled
            // camera or album pick, shows the upload-cancelled toast.
            showUploadCancelled();
        }
    }

    /**
     * Consumer targets for resolveFileAsync; both pass the compressed file URI to
     * handleSelectedFile.
     */
    private void onAlbumPicked(Uri uri) throws Exception {
        handleSelectedFile(uri);
    }

    private void onCameraCaptured(Uri uri) throws Exception {
        handleSelectedFile(uri);
    }

    /**
     * 打开手机通讯录
     */
    private void requestContacts() {
        // The picker opens only after READ_CONTACTS is granted; a denial shows a toast and nothing
        // is sent to the page.
        PermissionHelper.getInstance().request(this, new String[]{Manifest.permission.READ_CONTACTS}, new PermissionCallbackAdapter() {
            @Override
            public void onAllGranted() {
                super.onAllGranted();

                //打开选择联系人的Intent
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(intent, contactRequestCode);
            }

            @Override
            public void onGranted(String... permissions) {
                super.onGranted(permissions);
            }

            @Override
            public void onDenied(String... permissions) {
                Toast.makeText(WebActivity.this, "您拒绝了相关权限，使用该功能需重新在设置中打开相关权限。", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNeverAskAgain(String... permissions) {
            }
        });
    }

    /**
     * 显示手机本地通讯录
     *
     * @param cursor
     */
    private void showContactChooser(final Cursor cursor) {
        // Lists the cursor's rows by their NUMBER column; tapping one moves the cursor to that row
        // and sends the normalized number. The cursor stays open while the dialog shows and is
        // closed on dismiss.
        new AlertDialog.Builder(this).setCursor(cursor, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (cursor.moveToPosition(which)) {
                    String phoneNumber = normalizePhone(cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)));
                    webView.loadUrl("javascript:mhx.mobilePhoneNoBack('" + phoneNumber + "')");
                }
            }
        }, ContactsContract.CommonDataKinds.Phone.NUMBER).setOnDismissListener(dialog -> cursor.close()).setTitle("选择联系人").create().show();
    }

    /**
     * android调用系统通讯录查询的方法
     */
    private void queryContacts() {
        Uri uri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;

        String[] projection = {ContactsContract.CommonDataKinds.Phone._ID, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        // Token 0 and a null cookie are passed through to onQueryComplete; with no selection or
        // sort order every phone row is returned.
        contactQueryHandler.startQuery(0, null, uri, projection, null, null, null);
    }

    /**
     * Trims, strips spaces, dashes and plus signs, then keeps at most the last 11 characters; null
     * gives "". Example: "+12 345-678-90123" becomes "1234567890123" (13 characters), then
     * "34567890123".
     */
    private String normalizePhone(String str) {
        if (null != str) {
            str = str.trim().replace(" ", "")
                    .replace("-", "")
                    .replace("+", "");
            if (str.length() > 11) {
                return str.substring(str.length() - 11);
            } else {
                return str;
            }
        }
        return "";
    }

    /**
     * 异步查询手机联系人
     */
    private class ContactQueryHandler extends AsyncQueryHandler {

        public ContactQueryHandler(ContentResolver resolver) {
            super(resolver);
        }

        /**
         * Builds name and number pairs, skipping rows whose number normalizes to empty and pairs
         * the list already contains. A null or empty cursor skips the loop; otherwise the cursor
         * is closed here once read.
         */
        @Override
        protected void onQueryComplete(int token, Object cookie, Cursor cursor) {

            List<ContactBean> contacts = new ArrayList<>();
            //获取全部的联系人
            if (cursor != null && cursor.getCount() > 0) {

                // A fresh cursor sits before the first row, so moveToNext starts with row 0.
                while (cursor.moveToNext()) {

                    ContactBean contact = new ContactBean();
                    //获取联系人姓名
                    String username = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    //获取联系人电话号码
                    String contactNum = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    String phoneNum = normalizePhone(contactNum);
                    if (!phoneNum.isEmpty()) {
                        contact.setName(username);
                        contact.setMobileNum(phoneNum);
                        if (!contacts.contains(contact)) {
                            contacts.add(contact);
                        }
                    }
                }
                cursor.close();
            }
            super.onQueryComplete(token, cookie, cursor);
        }
    }

    private static void onEmptyClick(View view) {
    }

    private String hintText;

    public void showImageSourcePopup() {
        // The first item opens the camera, the second the album, and cancel shows the
        // upload-cancelled toast; the sheet is kept so openCamera can dismiss it.
        imageSourcePopup = new ActionSheetHelper(this, webView).setFirstItemListener(this::onCameraClick).setSecondItemListener(this::onAlbumClick).setCancelCallback(this::showUploadCancelled);
    }

    private void onCameraClick(View view) {
        openCamera();
    }

    private void onAlbumClick(View view) {
        openAlbum();
    }

    /**
     * Compresses the image at path on an io thread, then on the main thread turns the returned
     * path into a Uri and passes it to consumer. The first map ignores its emitted value and
     * compresses path directly. A null path or any error, including one thrown by consumer, shows
     * the upload-cancelled toast.
     */
    private void resolveFileAsync(String path, Consumer<Uri> consumer) {
        Observable.fromCallable(() -> path)
                .map((current) -> transformPath(path, current))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(FileUtils::getPathUri)
                .subscribe(consumer, throwable -> showUploadCancelled());
    }

    /**
     * Runs on the io thread and returns the path that ImageCompressor.compress gives for path.
     */
    private static String transformPath(String path, String ignored) throws Exception {
        return ImageCompressor.compress(path);
    }

    /**
     * After CAMERA is granted and storage is available, names a .jpg after the current
     * milliseconds in the public Pictures directory and asks the camera app to write there.
     * photoPath is set before launching because onActivityResult reads it for request code 10000;
     * without storage nothing happens.
     */
    private void openCamera() {
        // 关闭弹框
        imageSourcePopup.dismiss();
        // 打开默认的系统相机
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PermissionHelper.getInstance().request(WebActivity.this, new String[]{Manifest.permission.CAMERA}, new PermissionCallbackAdapter() {
                    @Override
                    public void onAllGranted() {
                        super.onAllGranted();
                        if (FileUtils.isStorageAvailable()) {
                            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
                            String pictureFile = dir.getAbsolutePath();
                            File file = new File(pictureFile, System.currentTimeMillis() + ".jpg");

                            photoPath = file.getAbsolutePath();

                            Uri fileUri = Uri.fromFile(file);
                            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                            startActivityForResult(intent, 10000);
                        }
                    }

                    @Override
                    public void onGranted(String... permissions) {
                        super.onGranted(permissions);
                    }

                    @Override
                    public void onDenied(String... permissions) {
                        Toast.makeText(WebActivity.this, "您拒绝了相关权限，使用该功能需重新在设置中打开相关权限。", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNeverAskAgain(String... permissions) {
                    }
                });
            }
        });
    }

    private void openAlbum() {
        // No permission is requested here; the picked image's URI returns with request code 10001.
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, 10001);
    }

    private void showUploadCancelled() {
        ToastHelper.showToast("取消上传");
    }

    /**
     * Treats the URI's path as a file path, records it and sends the file's base64 content to the
     * page through the bridge.
     */
    private void handleSelectedFile(Uri uri) {
        File file = new File(uri.getPath());
        uploadedFilePath = file.getPath();

        String base64Str = CodeUtils.fileToBase64(file);
        jsBridge.getPicCallback(base64Str);
    }


    @Nullable
    @Override
    public Presenter createPresenter() {
        // No presenter is created; all logic lives in this activity.
        return null;
    }
}
