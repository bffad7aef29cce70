package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.Adv;

public interface AdvContract {

    interface AdvPresenterContract extends Presenter<AdvView> {
        void loadAdv(int which);
    }

    interface AdvView extends View2{
        void showAdv(Adv adv);

        void showAdvMessage(String message);
    }
}
