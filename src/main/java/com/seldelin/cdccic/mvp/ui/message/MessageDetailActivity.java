/*
 * Shows one Message, passed as the serializable extra "message", as a title bar caption and a body
 * text. It has no presenter and no injection, so initView is empty and createPresenter returns
 * null.
 */
package com.seldelin.cdccic.mvp.ui.message;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.Message;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.TitleBarView;

public class MessageDetailActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.tv_content)
    TextView tvContent;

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
        // MsgCenterActivity's item click puts a Message under this same key; another caller must
        // use the key "message" and a Message value.
        Message message = (Message) getIntent().getSerializableExtra("message");
        // Without the extra, the screen keeps the title and text from its layout.
        if (message == null) return;
        titleBarView.setTitleText(message.getTitle());
        tvContent.setText(message.getContent());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_detail;
    }
}
