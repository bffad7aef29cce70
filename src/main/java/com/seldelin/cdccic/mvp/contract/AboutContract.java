/*
 * Pairs a presenter that loads about information with a view that shows it as an AboutDesc, on top
 * of BaseView loading and messages.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.AboutDesc;

public interface AboutContract {
    interface AboutPresenterContract extends Presenter<AboutView> {
        void loadAbout();
    }

    interface AboutView extends BaseView {
        void showAbout(AboutDesc version);
    }
}
