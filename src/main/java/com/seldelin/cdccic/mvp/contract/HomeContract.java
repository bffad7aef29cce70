/*
 * Declares two independent presenter–view pairs: one loads the list of HomeIcon items, the other
 * loads a whole HomeData object. Either pair can be implemented without the other.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.HomeData;
import com.seldelin.cdccic.mvp.bean.HomeIcon;

import java.util.List;

public interface HomeContract {

    interface HomeIconsPresenter extends Presenter<HomeIconsView> {
        void loadHomeIcons();
    }

    interface HomeIconsView extends BaseView {

        void onIconsLoaded(List<HomeIcon> icons);
    }

    interface HomeDataPresenter extends Presenter<HomeDataView> {
        void loadHomeData();
    }

    interface HomeDataView extends BaseView {

        void onHomeDataLoaded(HomeData data);
    }

}
