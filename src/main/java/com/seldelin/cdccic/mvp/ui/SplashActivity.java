/*
 * Startup screen that injects its presenters, requests the version, and then leaves at most once.
 * It goes to UpdateActivity with the Version when asmanda is 1 and the server code is higher than
 * the installed one, and to HomeActivity otherwise. The leaving flag guards both exits, because
 * showVersion and onNoUpdate can each start navigation. The ad presenter is attached and detached
 * by hand, while the version presenter is handed to BaseActivity through createPresenter.
 */
package com.seldelin.cdccic.mvp.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Adv;
import com.seldelin.cdccic.mvp.bean.Version;
import com.seldelin.cdccic.mvp.contract.AdvContract;
import com.seldelin.cdccic.mvp.contract.VersionContract;
import com.seldelin.cdccic.mvp.presenter.AdvPresenter;
import com.seldelin.cdccic.mvp.presenter.VersionPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.mvp.ui.home.HomeActivity;
import com.seldelin.cdccic.mvp.ui.user.UpdateActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.CodeUtils;

import javax.inject.Inject;

/**
 * 启动页: 检查版本 (cmd 130), 有强制更新 (asmanda == 1) 时进入更新页, 否则进入首页
 */
public class SplashActivity extends BaseActivity implements VersionContract.VersionView, AdvContract.AdvView {

    @Inject
    VersionPresenter versionPresenter;
    @Inject
    AdvPresenter advPresenter;

    private boolean leaving;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public void initView() {
        // Fills versionPresenter and advPresenter. createPresenter and initData read these fields,
        // so they stay null until this runs.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return versionPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The ad presenter is attached by hand here, and onDestroy detaches it.
        advPresenter.attachView(this);
        versionPresenter.loadVersion();
    }

    @Override
    public void showVersion(Version version) {
        // The update path is taken only when all three conditions hold: a version exists, asmanda
        // is 1, and the server code is higher than the installed code. For example, server 12
        // against installed 12 goes home.
        if (version != null && version.getAsmanda() == 1
                && version.getVersionCode() > CodeUtils.getVersionCode(getApplicationContext())) {
            // Stops a second callback from starting another activity once navigation has begun.
            if (leaving) {
                return;
            }
            leaving = true;
            Intent intent = new Intent(this, UpdateActivity.class);
            // Version is Serializable, so the whole object travels as the extra under the key
            // "version".
            intent.putExtra("version", version);
            startActivity(intent);
            // finish removes the splash screen, so pressing Back on the update screen does not
            // return here.
            finish();
            return;
        }
        goHome();
    }

    @Override
    public void onNoUpdate() {
        goHome();
    }

    @Override
    public void showAdv(Adv adv) {
    }

    @Override
    public void showAdvMessage(String message) {
    }

    private void goHome() {
        if (leaving) {
            return;
        }
        leaving = true;
        AndroidUtils.startActivityAndFinish(this, HomeActivity.class);
    }

    @Override
    protected void onDestroy() {
        // Detaches the hand-attached ad presenter so it stops referring to this activity.
        advPresenter.detachView();
        super.onDestroy();
    }
}
