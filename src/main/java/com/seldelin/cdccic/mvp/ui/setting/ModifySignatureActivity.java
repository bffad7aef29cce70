/*
 * Lets the user edit their individuality signature, starting from the value on the current user.
 * When the button is clicked, it checks the text, posts it as a Signature event through
 * EventDispatcher and closes the screen. This screen stores nothing itself.
 */
package com.seldelin.cdccic.mvp.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.event.Signature;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.EventDispatcher;
import com.seldelin.cdccic.util.ToastUtils;
import com.seldelin.cdccic.util.UserManager;
import com.jakewharton.rxbinding3.view.RxView;

import kotlin.Unit;

public class ModifySignatureActivity extends BaseActivity {

    @BindView(R.id.et_nickname)
    EditText mEtNickName;
    @BindView(R.id.next_step)
    Button mBtnOK;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_signature;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        String nickName = UserManager.getUser().getIndividualitySignature();
        mEtNickName.setText(nickName);
        // Puts the cursor after the existing text.
        mEtNickName.setSelection(nickName.length());
        RxView.clicks(mBtnOK).subscribe(unit -> onSubmitClick(unit));
    }

    @Override
    public void initData() {

    }

    private void onSubmitClick(Unit unit) throws Exception {
        String nickName = mEtNickName.getText().toString();
        // The raw text is checked before trimming, so an empty field and a whitespace-only field
        // show different toasts.
        if (TextUtils.isEmpty(nickName)) {
            ToastUtils.show("输入不能为空！");
            return;
        }
        nickName = nickName.trim();
        // Whitespace-only input such as "   " trims to empty, so the field is cleared and the user
        // is asked for valid characters.
        if(TextUtils.isEmpty(nickName)){
            mEtNickName.setText("");
            ToastUtils.show("请输入有效字符！");
            return;
        }
        Signature message = new Signature();
        message.text = nickName;
        // The trimmed text is posted before finish(), so the event goes out while this activity
        // still exists.
        EventDispatcher.getInstance().post(message);
        finish();
    }

    @Override
    public BasePresenter getPresenter() {
        return null;
    }
}
