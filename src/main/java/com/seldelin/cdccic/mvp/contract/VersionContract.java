/*
 * Declares a version view that shows a Version or learns there is no update. The presenter has
 * only the base lifecycle.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.Version;

public interface VersionContract {
    interface VersionContractPresenter extends Presenter<VersionView> {
    }

    interface VersionView extends BaseView {
        void showVersion(Version version);

        void onNoUpdate();
    }
}
