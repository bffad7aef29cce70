/*
 * Shows the version from the intent, then downloads its package URL into the cache directory as
 * update.apk. The download runs as an Observable on an IO thread and sends whole-percent progress
 * values to the main thread. Completion hands the file to UserPrefs.installApk, and any error goes
 * to onDownloadFailed. The subscription is added to the base class's disposables.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Version;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.TitleBarView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 版本更新：下载安装包，完成后交给系统安装
 */
public class UpdateActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;

    /**
     * initData sets this field before download starts. The worker thread writes into it and
     * onDownloaded reads it.
     */
    private File apkFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_update;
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
        titleBar.setTitleText("版本更新");
        Version version = (Version) getIntent().getSerializableExtra("version");
        // With no version or an empty URL, a message is shown and nothing is downloaded.
        if (version == null || TextUtils.isEmpty(version.getUrl())) {
            tvProgress.setText("没有可下载的安装包");
            return;
        }
        tvVersion.setText("V" + version.getVersion());
        tvContent.setText(version.getContent());
        // The file name is fixed and FileOutputStream truncates, so each download overwrites the
        // previous file.
        apkFile = new File(getCacheDir(), "update.apk");
        download(version.getUrl());
    }

    private void download(String url) {
        tvProgress.setText("正在下载...");
        disposables.add(Observable.<Integer>create(emitter -> {
            Request request = new Request.Builder().url(url).build();
            // execute() blocks, which is why this runs on the IO scheduler. The try block closes
            // the response on every path.
            try (Response response = ApiClient.getInstance().getOkHttpClient().newCall(request).execute()) {
                ResponseBody body = response.body();
                // A non-2xx status or a missing body is thrown as an IOException.
                // Observable.create passes it to onError, and so to onDownloadFailed.
                if (!response.isSuccessful() || body == null) {
                    throw new IOException("HTTP " + response.code());
                }
                // contentLength is -1 when the size is unknown. No progress is emitted then, only
                // completion.
                long total = body.contentLength();
                long done = 0;
                try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apkFile)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            // The arithmetic is in long, so done*100 does not overflow int. For
                            // example, 500000 of 2000000 bytes gives 25. Values repeat, because
                            // one is emitted for each 8 KB chunk.
                            emitter.onNext((int) (done * 100 / total));
                        }
                    }
                }
            }
            // Completion is signalled only after both streams have closed, so the file is fully
            // written before the install.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showProgress, this::onDownloadFailed, this::onDownloaded));
    }

    private void showProgress(int progress) {
        progressBar.setProgress(progress);
        tvProgress.setText(progress + "%");
    }

    /**
     * The throwable is not shown. The label and a toast give the same generic failure text.
     */
    private void onDownloadFailed(Throwable throwable) {
        tvProgress.setText("下载失败");
        showMessage("下载失败，请稍后重试");
    }

    private void onDownloaded() {
        // The bar is set to 100 here even when no progress was emitted because the size was
        // unknown.
        progressBar.setProgress(100);
        tvProgress.setText("下载完成");
        UserPrefs.installApk(this, apkFile);
    }
}
