/*
 * Form screen where the user types text and submits it through SubmitPresenter. On start it asks
 * the presenter for the history marker state, and showHistoryPoint shows or hides a dot view to
 * match. Tapping the right view opens LawHistoryActivity and hides the dot at once. A text watcher
 * keeps an "n/300" counter current. Submitting hides the keyboard, rejects empty text with a
 * toast, and otherwise sends the text; onFinished toasts and clears the field, which also resets
 * the counter.
 */
package com.seldelin.cdccic.mvp.ui.law;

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
import com.seldelin.cdccic.mvp.contract.SubmitContract;
import com.seldelin.cdccic.mvp.presenter.SubmitPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.util.AndroidUtils;
import com.seldelin.cdccic.util.InputMethodUtils;
import com.seldelin.cdccic.util.ToastHelper;
import com.seldelin.cdccic.widget.TitleBarView;

import java.util.Locale;

import javax.inject.Inject;

public class LawServiceActivity extends BaseActivity implements TextWatcher,SubmitContract.SubmitView{

    @Inject
    SubmitPresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    @BindView(R.id.right_view)
    TextView rightView;
    @BindView(R.id.point_view)
    TextView pointView;
    @BindView(R.id.content_edit)
    EditText contentEdit;
    @BindView(R.id.count_view)
    TextView countView;
    @BindView(R.id.commit_btn)
    Button commitBtn;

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
        titleBarView.setTitleText("\u6cd5\u5f8b\u670d\u52a1");
        contentEdit.setHint("\u8bf7\u8f93\u5165\u60a8\u8981\u54a8\u8be2\u7684\u6cd5\u5f8b\u95ee\u9898");
        // Only afterTextChanged does work; the other two TextWatcher callbacks are empty.
        contentEdit.addTextChangedListener(this);
        rightView.setOnClickListener(this::onRightViewClick);
        commitBtn.setOnClickListener(this::onCommitClick);
        presenter.loadHistoryPoint();
    }

    private void onRightViewClick(View view) {
        AndroidUtils.startActivity(view.getContext(), LawHistoryActivity.class);
        // The dot is hidden locally without asking the presenter again.
        pointView.setVisibility(View.GONE);
    }

    private void onCommitClick(View view) {
        // The keyboard is hidden before the empty check, so it closes even when the submit is
        // rejected.
        InputMethodUtils.hideKeyboard(contentEdit.getWindowToken());
        // isEmpty is true only for null or zero length, so whitespace-only text still reaches
        // presenter.submit.
        if (TextUtils.isEmpty(contentEdit.getText())) {
            ToastHelper.showToast("\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a\uff01");
            return;
        }
        presenter.submit(contentEdit.getText().toString());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Shows the current length over 300, e.g. 12 characters gives "12/300"; this method only
        // displays the count and does not shorten the text. The default locale decides how the
        // digits are written.
        countView.setText(String.format(Locale.getDefault(),"%d/300", s.length()));

    }

    @Override
    public void onFinished() {
        ToastHelper.showToast("\u63d0\u4ea4\u6210\u529f!");
        // Setting empty text fires afterTextChanged, so the counter falls back to "0/300" without
        // extra code.
        contentEdit.setText("");
    }

    @Override
    public void showHistoryPoint(boolean success) {
        if (success) {
            pointView.setVisibility(View.VISIBLE);
        } else {
            pointView.setVisibility(View.GONE);
        }
    }
}
