/*
 * Declares a view that shows wallet information as a list of WalletInfoBean items, with a
 * base-lifecycle presenter.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.WalletInfoBean;

import java.util.List;

public class WalletContract {
    public interface WalletInfoContract extends Presenter<WalletInfoView>{
    }

    public interface WalletInfoView extends BaseView{
        void showWalletInfo(List<WalletInfoBean> walletInfos);
    }
}
