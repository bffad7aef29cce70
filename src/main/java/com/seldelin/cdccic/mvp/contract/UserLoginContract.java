/*
 * Pairs a presenter that logs in with an account and a code with a view that receives the
 * resulting User or a message string.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.User;

public interface UserLoginContract {

    interface UserPresenter extends Presenter<UserView> {
        void login(String account, String code);
    }

    interface UserView extends BaseView {

        void onUserLoaded(User user);

        void showMessage(String msg);
    }
}
