package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.User;

public interface UserContract {
    interface UserContractPresenter extends Presenter<UserView> {
        void loadUser();

        void updateUser(String sign);

        void verifyUser(String data);
    }

    interface UserView extends View2 {
        void showUser(User user);

        default void showError() {
        }

        default void showSuccess() {
        }

        default void showVerifyResult(String result) {
        }
    }
}
