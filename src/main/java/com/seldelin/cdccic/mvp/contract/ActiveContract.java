/*
 * Defines the detail screen for one active entry. The presenter loads the entry or signs up for
 * it, each taking an id and a canJoin flag. The view shows an ActiveInfoBean or reacts to a
 * successful sign-up.
 */
package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.BaseView;
import com.seldelin.cdccic.mvp.bean.ActiveInfoBean;

public class ActiveContract {
    public interface ActiveDetailContractPresenter extends Presenter<ActiveDetailView>{
        void loadActiveDetail(boolean canJoin, int activeId);
        void signUp(boolean canJoin, int activeId);
    }

    public interface ActiveDetailView extends BaseView{
        void showActiveDetail(ActiveInfoBean activeInfo);
        void onSignUpSuccess();
    }
}
