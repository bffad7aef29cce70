package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.MessageType;

import java.util.List;

/**
 * Pairs a presenter that loads every message type, with no arguments, with a view that receives
 * the list of MessageType.
 */
public interface MessageTypeContract {

    interface MessageTypePresenter extends Presenter<MessageTypeView> {
        void loadMessageTypes();
    }

    interface MessageTypeView extends BaseView {
        void onMessageTypesLoaded(List<MessageType> types);
    }
}
