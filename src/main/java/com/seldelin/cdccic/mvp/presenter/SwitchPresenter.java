/*
 * Asks MessageApi whether unread messages exist and reports the answer to the view as a boolean.
 * The callback adds its disposable to compositeDisposable when subscribed and forwards the flag on
 * success. On failure it sends false, so a failed check looks the same to the view as having
 * nothing unread.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.common.callback.ResultCallback;
import com.seldelin.cdccic.mvp.api.MessageApi;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.contract.UnreadMessageContract;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

public class SwitchPresenter extends BasePresenter<UnreadMessageContract.UnreadMessageView, Void>
        implements UnreadMessageContract.UnreadMessagePresenterContract {

    private final MessageApi repository;

    @Inject
    public SwitchPresenter(MessageApi repository) {
        this.repository = repository;
    }

    @Override
    public void checkUnreadMessages() {
        repository.hasUnreadMessages(new ResultCallback<Boolean>() {

            @Override
            public void onSubscribe(Disposable disposable) {
                compositeDisposable.add(disposable);
            }

            @Override
            public void onSuccess(Boolean hasUnread) {
                // Dropped when the view is detached by the time the answer arrives.
                if (getView() != null) {
                    getView().showUnreadMessages(hasUnread);
                }
            }

            @Override
            public void onFailure(String message) {
                if (getView() != null) {
                    getView().showUnreadMessages(false);
                }
            }
        });
    }
}
