package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.Version;

public interface VersionContract {
    interface VersionContractPresenter extends Presenter<VersionView> {
    }

    interface VersionView extends View2 {
        void showVersion(Version version);

        void onNoUpdate();
    }
}
