/*
 * Shows records loaded by the presenter as selectable labels in a FlowLayout and submits the one
 * the user picks. initData starts with no selection, registers the item and button listeners,
 * shows a loading dialog and asks the presenter for records. onConsolationsLoaded hides the dialog
 * and fills the layout. Picking a label stores it through setSelectedBean, which also enables the
 * apply button, and a click then passes that item's id to the presenter. onFinished reports
 * success and drops the selection in both the activity and the layout.
 */
package com.seldelin.cdccic.mvp.ui.consolation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.seldelin.cdccic.R;
import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.bean.ConsolationBean;
import com.seldelin.cdccic.mvp.contract.ConsolationContract;
import com.seldelin.cdccic.mvp.presenter.ConsolationPresenter;
import com.seldelin.cdccic.mvp.ui.base.BaseActivity;
import com.seldelin.cdccic.widget.FlowLayout;

import java.util.List;

import javax.inject.Inject;

/**
 * 生活辅导
 */

public class LiveConsolationActivity extends BaseActivity implements ConsolationContract.ConsolationView, FlowLayout.ItemCallback<ConsolationBean> {

    @BindView(R.id.flow_layout)
    FlowLayout<ConsolationBean> flowLayout;
    @BindView(R.id.apply_view)
    TextView applyView;
    @Inject
    ConsolationPresenter presenter;

    /**
     * Holds the chosen item, or null when none is chosen; change it only through setSelectedBean
     * so the apply button's enabled state stays in step.
     */
    private ConsolationBean selectedBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_live_consolation;
    }

    @Override
    public void initView() {
        // Fills presenter, which createPresenter returns; until this runs that field is still
        // null.
        activityComponent.inject(this);
    }

    @Nullable
    @Override
    public Presenter createPresenter() {
        return presenter;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Starts with nothing chosen, which also disables the apply button until an item is
        // picked.
        setSelectedBean(null);
        flowLayout.setOnItemClickListener(this);
        applyView.setOnClickListener(this::onApplyClick);
        showLoading("加载数据中...");
        presenter.loadRecords();
    }

    /**
     * Does nothing when no item is chosen; otherwise shows a dialog and passes the chosen item's
     * id to presenter.deleteRecord.
     */
    private void onApplyClick(View v) {
        if (selectedBean != null) {
            showLoading("提交中...");
            presenter.deleteRecord(selectedBean.getId());
        }
    }

    public void setSelectedBean(ConsolationBean selectedBean) {
        this.selectedBean = selectedBean;
        applyView.setEnabled(selectedBean != null);
    }

    @Override
    public String getText(ConsolationBean bean) {
        // FlowLayout calls this to label each item with its name.
        return bean.getName();
    }

    @Override
    public void onItemSelected(ConsolationBean bean) {
        setSelectedBean(bean);
    }


    @Override
    public void onConsolationsLoaded(List<ConsolationBean> consolationBeans) {
        hideLoading();
        flowLayout.setList(consolationBeans);
    }

    @Override
    public void onFinished() {
        showMessage("提交成功！");
        hideLoading();
        // Clears both the stored item and the layout's highlight, so the apply button is disabled
        // again.
        setSelectedBean(null);
        flowLayout.clearSelection();
    }

}
