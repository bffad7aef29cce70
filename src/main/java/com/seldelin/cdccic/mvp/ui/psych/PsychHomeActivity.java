/*
 * Screen for writing and submitting a psych consultation question, with a live character counter
 * and a dot that flags history. initData sets the title, hint and listeners, then calls
 * presenter.loadHistoryPoint. The commit button checks the text and passes it to presenter.submit.
 * The presenter reports back through onSubmitFinished and showHistoryPoint. The right-hand view
 * opens PsychHistoryActivity and hides the dot.
 */
package com.seldelin.cdccic.mvp.ui.psych;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.contract.PsychSubmitContract;
import com.seldelin.cdccic.mvp.presenter.PsychSubmitPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.InputMethodUtils;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.Locale;

import javax.inject.Inject;

public class PsychHomeActivity extends BaseActivity implements TextWatcher, PsychSubmitContract.SubmitView {
    @BindView(R.id.title_bar) TitleBarView titleBarView;
    @BindView(R.id.right_view) TextView rightView;
    @BindView(R.id.point_view) TextView pointView;
    @BindView(R.id.content_edit) EditText contentEdit;
    @BindView(R.id.count_view) TextView countView;
    @BindView(R.id.commit_btn) Button commitBtn;

    /**
     * Set by component injection in initView; createPresenter returns it, so it is null until that
     * injection has run.
     */
    @Inject
    PsychSubmitPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void initView() {
        component.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBarView.setTitleText("心理驿站");
        contentEdit.setHint("请输入您要咨询的问题");
        contentEdit.addTextChangedListener(this);
        rightView.setOnClickListener(this::onRightViewClick);
        commitBtn.setOnClickListener(this::onCommitClick);
        presenter.loadHistoryPoint();
    }

    private void onRightViewClick(View view) {
        AndroidUtils.startActivity(view.getContext(), PsychHistoryActivity.class);
        // The dot is hidden locally as soon as history is opened, without asking the presenter.
        pointView.setVisibility(View.GONE);
    }

    private void onCommitClick(View view) {
        // The keyboard is hidden before the check, so it also closes when the empty-content toast
        // is shown.
        InputMethodUtils.hideKeyboard(contentEdit.getWindowToken());
        // TextUtils.isEmpty is true only for null or zero length, so text made only of spaces
        // passes on to submit.
        if (TextUtils.isEmpty(contentEdit.getText())) {
            ToastHelper.showToast("内容不能为空！");
            return;
        }
        presenter.submit(contentEdit.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length against 300; for example, 25 characters gives 25/300, with the
        // number formatted in the device locale.
        countView.setText(String.format(Locale.getDefault(),"%d/300", s.length()));
    }

    @Override
    public void onSubmitFinished() {
        ToastHelper.showToast("提交成功!");
        // Clearing the field fires afterTextChanged, which resets the counter to 0/300.
        contentEdit.setText("");
    }

    @Override
    public void showHistoryPoint(boolean show) {
        if (show) {
            pointView.setVisibility(View.VISIBLE);
        } else {
            pointView.setVisibility(View.GONE);
        }
    }
}
