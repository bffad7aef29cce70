/*
 * Pairs a presenter that loads signed-up persons for one id, a page at a time by page number and
 * size, with a view that receives each page as a list.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.ActiveSignPersonBean;

import java.util.List;

public class ActiveSignContract {

    public interface ActiveSignPersonPresenterContract extends Presenter<ActiveSignPersonView>{
        void loadSignPersons(int id, int page, int pageSize);
    }

    public interface ActiveSignPersonView extends BaseView{

        void showSignPersons(List<ActiveSignPersonBean> activeSignPersonBeans);
    }
}
