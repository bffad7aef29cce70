package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.StaffCaseBean;

import java.util.List;

public interface StaffCaseContract {
    interface Presenter extends com.seldelin.cdccic.mvp.base.Presenter<StaffCaseView> {
        void loadStaffCases();
    }

    interface StaffCaseView extends View2 {
        void showStaffCases(List<StaffCaseBean> staffCases);
    }
}
