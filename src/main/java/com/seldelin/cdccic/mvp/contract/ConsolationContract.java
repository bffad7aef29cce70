/*
 * Pairs a presenter that loads records and deletes a record by int id with a view that receives
 * the loaded list of ConsolationBean and a separate onFinished callback.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.ConsolationBean;

import java.util.List;

public interface ConsolationContract {

    interface ConsolationPresenter extends Presenter<ConsolationView> {
        void loadRecords();
        /**
         * Takes only an id. Refreshing the list after a delete is not part of this signature.
         */
        void deleteRecord(int id);
    }

    interface ConsolationView extends BaseView {

        void onConsolationsLoaded(List<ConsolationBean> consolations);

        void onFinished();
    }
}
