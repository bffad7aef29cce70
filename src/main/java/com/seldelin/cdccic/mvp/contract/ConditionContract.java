package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.Condition;

public interface ConditionContract {
    interface ConditionContractPresenter extends Presenter {
    }

    interface ConditionView extends View2 {
        void showCondition(Condition condition);

        void showProgress();

        void hideProgress();

        void showEmpty();

        void showError();

        void showNetworkError();
    }
}
