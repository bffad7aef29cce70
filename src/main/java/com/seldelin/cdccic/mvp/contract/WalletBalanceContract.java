/*
 * Declares a view that shows a list of WalletBalanceInfoBean entries, with a presenter limited to
 * the base lifecycle.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.WalletBalanceInfoBean;

import java.util.List;

public class WalletBalanceContract {
    public interface WalletBalanceContractPresenter extends Presenter<WalletBalanceInfoView>{
    }

    public interface WalletBalanceInfoView extends BaseView{
        void showBalanceList(List<WalletBalanceInfoBean> walletBalanceInfos);
    }
}
