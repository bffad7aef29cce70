package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.AdviceItem;

import java.util.List;

public interface AdviceContract {
    interface AdviceContractPresenter extends Presenter {
    }

    interface AdviceListView extends View2 {
        void showAdvices(List<AdviceItem> items);
    }
}
