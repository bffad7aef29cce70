/*
 * Adapts an RxJava Observer to a ResultCallback: onSubscribe and each onNext pass straight
 * through, completion is ignored, and every error becomes one message string.
 */
package com.seldelin.cdccic.common.rx;

import com.seldelin.cdccic.api.ErrorMessages;
import com.seldelin.cdccic.common.callback.ResultCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

// Forwards an Observable's events to a ResultCallback
public class ResultObserver<T> implements Observer<T> {
    private final ResultCallback<T> callback;

    public ResultObserver(ResultCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onSubscribe(Disposable d) {
        callback.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        callback.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        String msg;
        // An ApiException with a message passes on the server's text; any other error gets a stock
        // message, code 1 for an IOException and 0 otherwise.
        if (e instanceof ResponseMapper.ApiException && e.getMessage() != null) {
            msg = e.getMessage();
        } else {
            msg = ErrorMessages.getErrorMessage(e instanceof java.io.IOException ? 1 : 0);
        }
        callback.onFailure(msg);
    }

    @Override
    public void onComplete() {
    }
}
