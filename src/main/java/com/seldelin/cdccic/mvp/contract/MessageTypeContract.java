package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.MessageType;

import java.util.List;

public interface MessageTypeContract {

    interface MessageTypePresenter extends Presenter<MessageTypeView> {
        void loadMessageTypes();
    }

    interface MessageTypeView extends View2 {
        void onMessageTypesLoaded(List<MessageType> types);
    }
}
