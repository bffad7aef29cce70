/*
 * Defines a submit flow. The presenter submits a content string and can notify the result, and the
 * view gets a boolean result and a success callback.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;

public interface LoginContract {
    interface SubmitContract extends Presenter<SubmitView> {
        void submit(String content);

        void notifyResult();
    }

    interface SubmitView extends BaseView {
        void showResult(boolean ok);

        void onSubmitSuccess();
    }
}
