/*
 * The presenter loads the user, updates it with a sign string, and verifies a data string. The
 * view must show a User, while its error, success and verify-result callbacks default to doing
 * nothing.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.User;

public interface UserContract {
    interface UserContractPresenter extends Presenter<UserView> {
        void loadUser();

        void updateUser(String sign);

        void verifyUser(String data);
    }

    interface UserView extends BaseView {
        void showUser(User user);

        default void showError() {
        }

        default void showSuccess() {
        }

        default void showVerifyResult(String result) {
        }
    }
}
