package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.Message;

import java.util.List;

/**
 * Pairs a presenter that loads messages of one typeId by page and pageSize with a view that
 * receives the loaded list of Message.
 */
public interface MessageContract {

    interface MessagePresenter extends Presenter<MessageView> {
        void loadMessages(int typeId, int page, int pageSize);
    }

    interface MessageView extends BaseView {
        void onMessagesLoaded(List<Message> messages);
    }
}
