/*
 * Declares a separate list view of ActiveListBean items and a presenter with only the base
 * lifecycle. These types are distinct from the identically named ones in ActiveListContract.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;

import java.util.List;

public interface ActiveListPresenterContract {
    interface ActiveListPresenter extends Presenter<ActiveListView> {
    }

    interface ActiveListView extends BaseView {
        void showActiveList(List<ActiveListBean> list);
    }
}
