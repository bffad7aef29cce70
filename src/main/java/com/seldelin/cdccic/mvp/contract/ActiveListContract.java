package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.ActiveListBean;

import java.util.List;

public class ActiveListContract {
    public interface ActiveJoinPresenterContract extends Presenter<ActiveListView> {
    }

    public interface ActiveListPresenterContract extends Presenter<ActiveListView> {
        void setTypeFlag(boolean typeFlag);
        void loadActiveList(int page, int pageSize);
    }

    public interface ActiveListView extends View2 {
        void showActiveList(List<ActiveListBean> list);
    }
}
