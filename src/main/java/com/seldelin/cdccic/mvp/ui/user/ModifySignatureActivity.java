/*
 * Edits a signature received in the signature extra and hands it back to the caller. The field is
 * prefilled with the cursor at its end, and a label tracks the current length against 30. The
 * title bar's right text returns the current text as RESULT_OK data under the signature key, then
 * finishes.
 */
package com.seldelin.cdccic.mvp.ui.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.TitleBarView;
import com.jakewharton.rxbinding3.widget.RxTextView;

public class ModifySignatureActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.tv_num_hint)
    TextView tvNumHint;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_signature;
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
        String signature = getIntent().getStringExtra("signature");
        etNickname.setText(signature);
        etNickname.setSelection(signature.length());
        titleBar.setOnRightTextClickListener(this::onSaveClick);

        // 监听输入框输入
        RxTextView.textChanges(etNickname).subscribe(this::updateCountHint);


    }

    private void updateCountHint(CharSequence charSequence) throws Exception{
        int length = charSequence.length();

        // The count is the length of the emitted text; for example, 12 characters shows 12/30. The
        // 30 is a fixed string in the label.
        tvNumHint.setText(length + "/" + "30");
    }

    private void onSaveClick(View view){
        String newSignature = etNickname.getText().toString();

        Intent intent = new Intent();
        // The text is returned exactly as typed, untrimmed and possibly empty.
        intent.putExtra("signature",newSignature);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
