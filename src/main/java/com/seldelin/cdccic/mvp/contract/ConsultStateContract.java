/*
 * Pairs a presenter that loads one ConsultState by an int subId with a view that receives that
 * state object.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.ConsultState;

public interface ConsultStateContract {

    interface ConsultStatePresenter extends Presenter<ConsultStateView> {
        void loadConsultState(int subId);
    }

    interface ConsultStateView extends BaseView {

        void onStateLoaded(ConsultState state);
    }
}
