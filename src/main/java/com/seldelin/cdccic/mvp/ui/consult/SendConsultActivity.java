/*
 * Screen for starting a new consultation. The user enters a subject and content, and the send
 * button validates both and asks the presenter to submit. The presenter reports back through
 * onFinished or onResult. The presenter is built by hand in initView from the application's data
 * manager and handed to the base class through createPresenter, so initView has to run first. On
 * success the screen posts a RefreshList event on RxBus so listening lists reload, then closes.
 */
package com.seldelin.cdccic.mvp.ui.consult;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.seldelin.cdccic.App;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.api.ConsultApi;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;
import com.seldelin.cdccic.mvp.bean.event.RefreshList;
import com.seldelin.cdccic.mvp.contract.ConsultDetailContract;
import com.seldelin.cdccic.mvp.presenter.ConsultPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.RxBus;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.widget.TitleBarView;

/**
 * 发起沟通咨询: 主题 + 内容, 以新主题(types 4, chatId 0)提交 (cmd 195), 成功后通知列表刷新
 */
public class SendConsultActivity extends BaseActivity implements ConsultDetailContract.ConsultDetailView {
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.et_title)
    EditText etTitle;//主题
    @BindView(R.id.content_edit)
    EditText etContent;//内容
    @BindView(R.id.commit_btn)
    Button commitBtn;//发送

    private ConsultPresenter presenter;

    @Override
    public void initView() {
        // 不在 ActivityComponent 中, 直接用 AppComponent 的 ApiService 构造
        presenter = new ConsultPresenter(new ConsultApi(((App) getApplication()).getAppComponent().getDataManager()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_consult;
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("发起咨询");
        commitBtn.setOnClickListener(this::onSendClick);
    }

    private void onSendClick(View v) {
        // Both fields are trimmed, so input made only of spaces counts as empty.
        String title = etTitle.getText().toString().trim();
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            ToastHelper.showToast("请输入主题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showToast("请输入内容");
            return;
        }
        // Loading is shown only after both checks pass; onFinished or onResult hides it.
        showLoading("正在发送");
        presenter.submitConsult(4, 0, title, content);//新主题
    }

    /**
     * This screen asks for no detail, so the callback does nothing.
     */
    @Override
    public void onDetailLoaded(ConsultDetailItem bean) {
    }

    @Override
    public void onFinished() {
        hideLoading();
    }

    @Override
    public void onResult(Object object) {
        // The keyboard is hidden before finish so it does not stay open over the previous screen.
        hideLoading();
        AndroidUtils.hideKeyboard(this);
        ToastHelper.showToast("发送成功");
        RxBus.getDefault().post(new RefreshList());
        finish();
    }
}
