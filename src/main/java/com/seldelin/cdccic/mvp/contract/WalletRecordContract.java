package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.WalletRecordBean;

import java.util.List;

public class WalletRecordContract {
    public interface WalletRecordContractPresenter extends Presenter<WalletRecordView> {
    }

    public interface WalletRecordView extends View2 {
        void showRecords(List<WalletRecordBean> walletRecordBeans);
    }
}
