package com.seldelin.cdccic.common.callback;

import io.reactivex.disposables.Disposable;

// Callback of a request: subscription, the unwrapped data, or a failure message
public interface ResultCallback<T> {
    void onSubscribe(Disposable d);

    /**
     * Called once for each item the request emits.
     */
    void onSuccess(T t);

    /**
     * Gets only a message text; the exception itself is not passed on.
     */
    void onFailure(String msg);
}
