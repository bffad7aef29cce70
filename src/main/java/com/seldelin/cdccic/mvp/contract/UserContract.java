package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.User;

public interface UserContract {
    interface UserContractPresenter extends Presenter {
    }

    interface UserView extends View2 {
        void showUser(User user);

        void onLogout();

        void showUserMessage(String message);

        void onUserChanged();
    }
}
