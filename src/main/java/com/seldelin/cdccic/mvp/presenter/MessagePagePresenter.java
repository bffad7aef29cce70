/*
 * Loads one page of messages of a given type through the injected MessageApi and delivers the page
 * to the message view. The disposable from onSubscribe is kept in the inherited
 * compositeDisposable. Success unwraps Msg.getList() before handing it over. Failure passes null
 * instead of a list, and its message is discarded.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.MessageApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.Msg;
import com.seldelin.cdccic.mvp.contract.MessageContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class MessagePagePresenter extends BasePresenter<MessageContract.MessageView, Void>
        implements MessageContract.MessagePresenter {

    private final MessageApi messageRepository;

    @Inject
    public MessagePagePresenter(MessageApi messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public void loadMessages(int type, int pageIndex, int pageSize) {
        // type, pageIndex and pageSize are forwarded unchanged; no paging state is kept here, so
        // the caller tracks which page to ask for next.
        messageRepository.loadMessages(type, pageIndex, pageSize, new ResultCallback<Msg>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Msg msg) {
                if (getView() == null) {
                    return;
                }
                // Only the list inside Msg reaches the view; any other fields of the response are
                // not passed on.
                getView().onMessagesLoaded(msg.getList());
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }
                getView().onMessagesLoaded(null);
            }
        });
    }
}
