/*
 * Pairs a presenter that loads recharge records one page at a time, by page number and page size,
 * with a view that shows each page as a list.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.RechargeRecordBean;

import java.util.List;

public class RechargeRecordContract {
    public interface RechargeRecordPresenterContract extends Presenter<RechargeRecordView>{
        void loadPage(int page, int pageSize);
    }

    public interface RechargeRecordView extends BaseView {
        void showList(List<RechargeRecordBean> rechargeRecordBeans);
    }
}
