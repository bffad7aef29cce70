package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.StaffCaseBean;

import java.util.List;

public interface StaffCaseContract {
    interface StaffCaseContractPresenter extends Presenter {
    }

    interface StaffCaseView extends View2 {
        void showStaffCases(List<StaffCaseBean> staffCases);
    }
}
