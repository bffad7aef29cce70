package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.ServiceJumpBean;

import java.util.List;

public interface ServiceJumpContract {
    interface Presenter extends com.seldelin.cdccic.mvp.base.Presenter<ServiceJumpView> {
        void loadServiceJumps(int current, int pageSize);
    }

    interface ServiceJumpView extends View2 {
        void showServiceJumps(List<ServiceJumpBean> serviceJumpContractList);
    }
}
