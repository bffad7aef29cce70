/*
 * The presenter checks for unread messages, and the view receives a single flag saying whether any
 * are unread.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;

public interface UnreadMessageContract {
    interface UnreadMessagePresenterContract extends Presenter<UnreadMessageView> {
        void checkUnreadMessages();
    }

    interface UnreadMessageView extends BaseView {
        void showUnreadMessages(boolean unread);
    }
}
