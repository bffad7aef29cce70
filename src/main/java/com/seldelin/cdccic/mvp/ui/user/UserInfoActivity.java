/*
 * Shows the user's avatar, nickname, phone and signature, first from the locally saved user and
 * then from the presenter, and lets the user edit the signature. Tapping the signature row opens
 * ModifySignatureActivity with the current text. A returned text is sent to the presenter while a
 * loading indicator shows, and showSuccess or showError removes it. The signature field carries
 * the current text between these steps.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.User;
import com.seldelin.cdccic.mvp.contract.UserContract;
import com.seldelin.cdccic.mvp.presenter.UserPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.ImageLoader;
import com.seldelin.cdccic.util.PreferenceUtil;
import com.seldelin.cdccic.util.UserPrefs;
import com.seldelin.cdccic.widget.TitleBarView;

import javax.inject.Inject;

/**
 * 个人信息：展示用户信息（cmd 105），修改个性签名（cmd 107）
 */
public class UserInfoActivity extends BaseActivity implements UserContract.UserView {
    /**
     * Request code that ties the edit screen's result back to onActivityResult.
     */
    private static final int REQUEST_SIGNATURE = 101;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_signature)
    RelativeLayout rlSignature;
    @BindView(R.id.tv_signature)
    TextView tvSignature;

    @Inject
    UserPresenter presenter;

    /**
     * Latest signature text: set by showUser and by the edit result, read when opening the editor,
     * and saved to preferences on success.
     */
    private String signature = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info;
    }

    @Override
    public void initView() {
        // Fills the @Inject fields, including presenter; until this runs the presenter field is
        // null, so createPresenter returns null before it.
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setTitleText("个人信息");
        rlSignature.setOnClickListener(this::onSignatureClick);
        // The cached user appears at once; presenter.loadUser then asks for fresh data.
        showUser(UserPrefs.loadUser());
        presenter.loadUser();
    }

    private void onSignatureClick(View view) {
        Intent intent = new Intent(this, ModifySignatureActivity.class);
        intent.putExtra("signature", signature);
        startActivityForResult(intent, REQUEST_SIGNATURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SIGNATURE && resultCode == Activity.RESULT_OK && data != null) {
            // The edited text becomes the pending signature before the request, so showSuccess can
            // save and display it; the extra key "signature" matches the one sent in
            // onSignatureClick.
            signature = data.getStringExtra("signature");
            showLoading("");
            presenter.updateUser(signature);
        }
    }

    @Override
    public void showUser(User user) {
        // A null signature is stored and shown as an empty string.
        signature = user.getIndividualitySignature() == null ? "" : user.getIndividualitySignature();
        ImageLoader.loadWithPlaceholder(ivHead, user.getHead_portrait(), R.mipmap.icon_head_pic);
        tvNickname.setText(user.getNickName());
        tvPhone.setText(user.getTelephone());
        tvSignature.setText(signature);
    }

    @Override
    public void showSuccess() {
        hideLoading();
        PreferenceUtil.getInstance().put("signature", signature);
        tvSignature.setText(signature);
        showMessage("修改成功");
    }

    @Override
    public void showError() {
        hideLoading();
    }
}
