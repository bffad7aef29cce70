/*
 * Pairs a presenter that loads investigations by start offset and size with a view that receives
 * the loaded list of InvestigationBean.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.InvestigationBean;

import java.util.List;

public interface InvestigationContract {

    interface InvestigationPresenter extends Presenter<InvestigationView> {
        /**
         * Takes a boolean separately from loadList's start and size arguments, so the flag is not
         * passed with each load call.
         */
        void setTypeFlag(boolean typeFlag);

        void loadList(int start, int size);
    }

    interface InvestigationView extends BaseView {
        void onInvestigationsLoaded(List<InvestigationBean> investigations);
    }
}
