/*
 * The presenter loads an Adv chosen by an integer selector. The view either shows the Adv or shows
 * a separate message text.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.Adv;

public interface AdvContract {

    interface AdvPresenterContract extends Presenter<AdvView> {
        void loadAdv(int which);
    }

    interface AdvView extends BaseView{
        void showAdv(Adv adv);

        void showAdvMessage(String message);
    }
}
