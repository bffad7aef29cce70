/*
 * The presenter searches consult themes by a key string, and the view shows the resulting
 * ConsultTheme object.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.ConsultTheme;

public interface ConsultThemeContract {

    interface ConsultThemePresenterContract extends Presenter<ConsultThemeView> {
        void searchConsultTheme(String key);
    }

    interface ConsultThemeView extends BaseView{
        void showConsultTheme(ConsultTheme consultTheme);
    }
}
