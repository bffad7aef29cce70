/*
 * Shows two buttons, agree and disagree. Each one stores its choice under the same preference key
 * and finishes with that choice in the result. Callers use isPrivacyAccepted to read the stored
 * flag.
 */
package com.seldelin.cdccic.mvp.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.util.PreferenceUtil;

/**
 * 首次启动的隐私政策提示. 同意后记住 (prefs "privacy_accepted"), 不同意时首页随之关闭.
 * 两种选择都以 RESULT_OK 结束, extra "accepted" 为用户的选择; 返回键为取消 (下次启动再问).
 */
public class HomePrivacyToastActivity extends AppCompatActivity {

    public static final String KEY_PRIVACY_ACCEPTED = "privacy_accepted";
    public static final String EXTRA_ACCEPTED = "accepted";

    /**
     * In this class, only onAgreeClick stores true under this key.
     */
    public static boolean isPrivacyAccepted() {
        return PreferenceUtil.getInstance().getBoolean(KEY_PRIVACY_ACCEPTED);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_privacy_toast);
        findViewById(R.id.tv_privacy_agree).setOnClickListener(this::onAgreeClick);
        findViewById(R.id.tv_privacy_disagree).setOnClickListener(this::onDisagreeClick);
    }

    private void onAgreeClick(View view) {
        PreferenceUtil.getInstance().putBoolean(KEY_PRIVACY_ACCEPTED, true);
        finishWith(true);
    }

    private void onDisagreeClick(View view) {
        // Disagreeing stores false explicitly, which replaces any earlier true.
        PreferenceUtil.getInstance().putBoolean(KEY_PRIVACY_ACCEPTED, false);
        finishWith(false);
    }

    /**
     * setResult must run before finish() for the caller to receive the extra. Leaving without this
     * method keeps the default result, RESULT_CANCELED.
     */
    private void finishWith(boolean accepted) {
        Intent data = new Intent();
        data.putExtra(EXTRA_ACCEPTED, accepted);
        setResult(RESULT_OK, data);
        finish();
    }
}
