/*
 * Declares two presenters that drive the same ActiveListView. One takes a type flag and loads
 * pages by page number and page size. The other adds nothing to the base lifecycle, so it has no
 * loading method of its own.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;

import java.util.List;

public class ActiveListContract {
    public interface ActiveJoinPresenterContract extends Presenter<ActiveListView> {
    }

    public interface ActiveListPresenterContract extends Presenter<ActiveListView> {
        void setTypeFlag(boolean typeFlag);
        void loadActiveList(int page, int pageSize);
    }

    public interface ActiveListView extends BaseView {
        void showActiveList(List<ActiveListBean> list);
    }
}
