/*
 * Presenter lifecycle: bind a view, start the work, then unbind the view.
 */
package com.seldelin.cdccic.mvp.base;

import android.support.annotation.NonNull;

public interface Presenter<V extends BaseView> {

    void start();

    void attachView(@NonNull V view);

    void detachView();
}
