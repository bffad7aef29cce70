/*
 * Pairs a presenter that loads consults by type with page and pageSize arguments with a view that
 * receives each loaded list of Consult.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.consult.Consult;

import java.util.List;

public interface ConsultListContract {

    interface ConsultListPresenter extends Presenter<ConsultListView> {
        void loadConsults(int type, int page, int pageSize);
    }

    interface ConsultListView extends BaseView {
        void onConsultsLoaded(List<Consult> consults);
    }
}
