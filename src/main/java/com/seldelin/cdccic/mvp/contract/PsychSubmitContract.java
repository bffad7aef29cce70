/*
 * The presenter submits a condition string and loads a history point. The view toggles that point
 * and learns when submission has finished.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;

public interface PsychSubmitContract {
    interface SubmitPresenter extends Presenter<SubmitView> {
        void submit(String condition);

        void loadHistoryPoint();
    }

    interface SubmitView extends BaseView {
        void showHistoryPoint(boolean show);

        void onSubmitFinished();
    }
}
