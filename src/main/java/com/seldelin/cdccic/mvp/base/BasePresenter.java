/*
 * Base presenter that reports asynchronous results to a view. Each onSubscribe adds the disposable
 * to the container and shows loading. Success hides loading, and failure hides it and shows the
 * message, but only while a view is still reachable. detachView drops the view and clears all
 * tracked subscriptions.
 */
package com.seldelin.cdccic.mvp.base;

import android.support.annotation.NonNull;

import com.seldelin.cdccic.common.callback.ResultCallback;

import java.lang.ref.SoftReference;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BasePresenter<V extends BaseView, E> implements ResultCallback<E>, Presenter<V> {

    /**
     * The reference is soft, so the view can be collected under memory pressure and getView may
     * return null even while attached.
     */
    protected SoftReference<V> viewRef;
    protected CompositeDisposable compositeDisposable;

    public BasePresenter() {
        compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void attachView(@NonNull V view) {
        viewRef = new SoftReference<>(view);
    }

    public V getView() {
        // The view is absent before attachView and after detachView
        return viewRef == null ? null : viewRef.get();
    }

    @Override
    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        // clear disposes the tracked subscriptions but keeps the container usable after a later
        // attachView; dispose would not.
        compositeDisposable.clear();
    }

    @Override
    public void start() {
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        compositeDisposable.add(disposable);
        V view = getView();
        if (view != null) {
            view.showLoading(null);
        }
    }

    @Override
    public void onSuccess(E result) {
        V view = getView();
        if (view != null) {
            view.hideLoading();
        }
    }

    @Override
    public void onFailure(String message) {
        V view = getView();
        if (view != null) {
            view.hideLoading();
            view.showMessage(message);
        }
    }
}
