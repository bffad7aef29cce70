package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.Condition;

public interface ConditionContract {
    interface ConditionContractPresenter extends Presenter<ConditionView> {
        void loadConditions();

        void setPayPassword(String condition, String oldPassword, String newPassword);

        void checkPayPassword(String condition);

        void changePayPassword(String condition, String newCondition);

        void resetPayPassword(String condition, String code, String newCondition);

        void setPaySwitch(String condition, String status);
    }

    interface ConditionView extends View2 {
        void showCondition(Condition condition);

        void onPayPasswordSet();

        void onPayPasswordChecked();

        void onPayPasswordChanged();

        void onPayPasswordReset();

        void onPaySwitchChanged();
    }
}
