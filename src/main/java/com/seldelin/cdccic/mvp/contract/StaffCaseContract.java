/*
 * The presenter loads staff cases without arguments, and the view shows the StaffCaseBean list.
 * The inner Presenter name forces a fully qualified base type.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.StaffCaseBean;

import java.util.List;

public interface StaffCaseContract {
    interface Presenter extends com.seldelin.cdccic.mvp.base.Presenter<StaffCaseView> {
        void loadStaffCases();
    }

    interface StaffCaseView extends BaseView {
        void showStaffCases(List<StaffCaseBean> staffCases);
    }
}
