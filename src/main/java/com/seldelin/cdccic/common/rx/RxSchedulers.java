package com.seldelin.cdccic.common.rx;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

// Work on the io scheduler, results on the main thread
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> schedulers() {
        // onSubscribe still runs on the subscribing thread; only items, errors and completion move
        // to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
