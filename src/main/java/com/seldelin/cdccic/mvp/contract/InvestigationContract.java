package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.InvestigationBean;

import java.util.List;

public interface InvestigationContract {

    interface InvestigationPresenter extends Presenter<InvestigationView> {
        void setTypeFlag(boolean typeFlag);

        void loadList(int start, int size);
    }

    interface InvestigationView extends View2 {
        void onInvestigationsLoaded(List<InvestigationBean> investigations);
    }
}
