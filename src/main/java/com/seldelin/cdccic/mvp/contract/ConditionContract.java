/*
 * Covers payment-password state. The presenter loads a Condition, sets or resets the password
 * using an account and code, checks the password, changes it from old to new, and toggles a pay
 * switch with the password. Each operation reports success through its own view callback.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.Condition;

public interface ConditionContract {
    interface ConditionContractPresenter extends Presenter<ConditionView> {
        void loadConditions();

        void setPayPassword(String account, String password, String code);

        void checkPayPassword(String password);

        void changePayPassword(String oldPassword, String newPassword);

        void resetPayPassword(String account, String password, String code);

        void setPaySwitch(String paySwitch, String password);
    }

    interface ConditionView extends BaseView {
        void showCondition(Condition condition);

        void onPayPasswordSet();

        void onPayPasswordChecked();

        void onPayPasswordChanged();

        void onPayPasswordReset();

        void onPaySwitchChanged();
    }
}
