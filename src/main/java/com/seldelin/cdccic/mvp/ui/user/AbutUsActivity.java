/*
 * Shows the about screen: the installed version name, a description fetched by a hand-built about
 * presenter, and a version check run by the injected version presenter. initData calls
 * versionPresenter, and createPresenter returns it, so activityComponent.inject in initView must
 * run before either. The version is loaded once when the screen opens and again on each tap of the
 * version row. showVersion uses firstCheck so that the first load only updates the labels. A later
 * tap may open a non-cancelable update dialog whose confirm button starts UpdateActivity with the
 * Version.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiClient;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.AboutDesc;
import com.seldelin.cdccic.mvp.bean.Version;
import com.seldelin.cdccic.mvp.contract.AboutContract;
import com.seldelin.cdccic.mvp.contract.VersionContract;
import com.seldelin.cdccic.mvp.presenter.AboutPresenter;
import com.seldelin.cdccic.mvp.presenter.VersionPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.CodeUtils;
import com.seldelin.cdccic.util.ContactUtil;
import com.seldelin.cdccic.widget.TitleBarView;

import javax.inject.Inject;

public class AbutUsActivity extends BaseActivity implements AboutContract.AboutView,VersionContract.VersionView {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_platform_desc)
    TextView tvPlatformDesc;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.iv_show_update)
    ImageView ivShowUpdate;
    @BindView(R.id.rl_version)
    RelativeLayout rlVersion;
    @BindView(R.id.tv_new_version)
    TextView tvNewVersion;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.rl_contact)
    RelativeLayout rlContact;
    @BindView(R.id.tv_privacy_desc)
    TextView tvPrivacyDesc;

    @Inject
    VersionPresenter versionPresenter;
    AboutPresenter aboutPresenter;
    /**
     * Stays true until the first showVersion call ends, so the load started by opening the screen
     * never opens the update dialog.
     */
    private boolean firstCheck=true;
    /**
     * Holds the dialog built by the latest showUpdateDialog call; each call replaces it.
     */
    private AlertDialog updateDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return versionPresenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // First version check; its result reaches showVersion while firstCheck is still true.
        versionPresenter.loadVersion();
        tvVersion.setText("V" + CodeUtils.getVersionName(this));

        tvPlatformDesc.setOnClickListener(this::openServiceAgreement);
        tvPrivacyDesc.setOnClickListener(this::openPrivacyPolicy);
        rlVersion.setOnClickListener(this::checkUpdate);
        rlContact.setOnClickListener(this::contactUs);
        // 关于内容的 presenter 不经注入，手动创建
        aboutPresenter = new AboutPresenter(ApiClient.getInstance().getApiService());
        // Attached before loadAbout so showAbout has a view to deliver to; it is detached again in
        // onDestroy.
        aboutPresenter.attachView(this);
        aboutPresenter.loadAbout();

    }

    private void openServiceAgreement(View view) {
        openWebPage("http://portal.example:9395/work/html/service_agreement/html/service_protocol.html");
    }

    private void openPrivacyPolicy(View view) {
        openWebPage("http://portal.example:9395/work/html/service_agreement/html/UserPrivacyProtocol.html");
    }

    private void checkUpdate(View view) {
        // Because firstCheck was cleared by the first result, this load may open the update
        // dialog.
        versionPresenter.loadVersion();
    }

    private void contactUs(View view) {
        ContactUtil.contact(this, "示例出行APP-联系我们");
    }

    public void onFinished() {

    }

    @Override
    protected void onDestroy() {
        // Only the about presenter is detached here; the version presenter goes to the base
        // activity through createPresenter instead.
        aboutPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onNoUpdate() {
    }

    @Override
    public void showVersion(Version version) {
        if(firstCheck){
            firstCheck=true;
        }
        // Compares integer version codes, not names. For example, server code 12 against installed
        // code 11 shows the update icon and the server's version name; an equal or lower code
        // shows the installed name instead.
        if (version.getVersionCode() > CodeUtils.getVersionCode(getApplicationContext())){
            ivShowUpdate.setVisibility(View.VISIBLE);
            tvNewVersion.setText("V"+version.getVersion());
            if (version.getAsmanda()==1){

            }else if (version.getAsmanda() == 0){
                // For a server asmanda value of 0, the dialog opens only on a load after the
                // first, that is, after a tap on the version row.
                if (!firstCheck){
                    showUpdateDialog(version);
                }

            }
        }else {
            tvNewVersion.setText("V" + CodeUtils.getVersionName(this));
        }
        // Cleared after every result, so every later load counts as a repeat check.
        firstCheck = false;
    }

    public void showUpdateDialog(final Version version){
        updateDialog = new AlertDialog.Builder(this)
                .setTitle("版本更新")
                .setMessage(version.getContent())
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startUpdate(version);
                    }
                })
                .setNegativeButton("下次再说", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .create();
        // With both flags off, neither an outside tap nor Back closes the dialog; only its two
        // buttons do.
        updateDialog.setCanceledOnTouchOutside(false);
        updateDialog.setCancelable(false);
        updateDialog.show();
    }

    private void startUpdate(Version version) {
        Intent intent = new Intent(this, UpdateActivity.class);
        // putExtra only accepts this because Version is Parcelable or Serializable.
        intent.putExtra("version",version);
        startActivity(intent);
    }

    @Override
    public void showAbout(AboutDesc desc) {
        tvDesc.setText(desc.getContent());
    }
}
