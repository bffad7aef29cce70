/*
 * Declares a view that shows wallet records as a list of WalletRecordBean entries, with a
 * presenter limited to the base lifecycle.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.WalletRecordBean;

import java.util.List;

public class WalletRecordContract {
    public interface WalletRecordContractPresenter extends Presenter<WalletRecordView> {
    }

    public interface WalletRecordView extends BaseView {
        void showRecords(List<WalletRecordBean> walletRecordBeans);
    }
}
