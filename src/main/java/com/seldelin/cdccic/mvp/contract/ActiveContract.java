package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.ActiveInfoBean;

public class ActiveContract {
    public interface ActiveDetailContractPresenter extends Presenter{

    }

    public interface ActiveDetailView extends View2{
        void showActiveInfo(ActiveInfoBean activeInfo);
        void showEmpty();
    }
}
