/*
 * Loads the list of message types through the injected MessageApi and passes it to the
 * message-type view. The disposable from onSubscribe is added to the inherited
 * compositeDisposable, which keeps the request tracked with the presenter's others. Success
 * forwards the list unchanged. Failure forwards null, so the view receives the same callback
 * either way and must check for null.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.MessageApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.MessageType;
import com.seldelin.cdccic.mvp.contract.MessageTypeContract;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class MessageTypePresenter extends BasePresenter<MessageTypeContract.MessageTypeView, Void>
        implements MessageTypeContract.MessageTypePresenter {

    private final MessageApi messageRepository;

    @Inject
    public MessageTypePresenter(MessageApi messageRepository) {
        this.messageRepository = messageRepository;
    }

    @Override
    public void loadMessageTypes() {
        // No parameters are sent; the whole type list comes back in a single callback.
        messageRepository.loadMessageTypes(new ResultCallback<List<MessageType>>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(List<MessageType> messageTypes) {
                if (getView() == null) {
                    return;
                }
                getView().onMessageTypesLoaded(messageTypes);
            }

            @Override
            public void onFailure(String message) {
                if (getView() == null) {
                    return;
                }
                // The failure message is discarded; null is the only failure signal the view gets.
                getView().onMessageTypesLoaded(null);
            }
        });
    }
}
