/*
 * The presenter loads service jumps by a current page and page size, and the view shows the
 * resulting list.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.ServiceJumpBean;

import java.util.List;

public interface ServiceJumpContract {
    /**
     * This inner type is named Presenter, so the base interface must be written with its full
     * package name.
     */
    interface Presenter extends com.seldelin.cdccic.mvp.base.Presenter<ServiceJumpView> {
        void loadServiceJumps(int current, int pageSize);
    }

    interface ServiceJumpView extends BaseView {
        void showServiceJumps(List<ServiceJumpBean> serviceJumpContractList);
    }
}
