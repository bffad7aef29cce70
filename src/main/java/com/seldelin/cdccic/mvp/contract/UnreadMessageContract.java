package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;

public interface UnreadMessageContract {
    interface UnreadMessagePresenterContract extends Presenter<UnreadMessageView> {
        void checkUnreadMessages();
    }

    interface UnreadMessageView extends View2 {
        void showUnreadMessages(boolean unread);
    }
}
