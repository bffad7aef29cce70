package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.consult.ConsultDetailItem;

public interface ConsultDetailContract {

    interface ConsultDetailPresenter extends Presenter {}

    interface ConsultDetailView extends View2 {
        void onDetailLoaded(ConsultDetailItem bean);
        void onFinished();
        void onResult(Object object);
    }
}
