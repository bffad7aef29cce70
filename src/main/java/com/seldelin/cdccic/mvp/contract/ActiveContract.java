package com.seldelin.cdccic.mvp.contract;

import com.seldelin.cdccic.mvp.base.Presenter;
import com.seldelin.cdccic.mvp.base.View2;
import com.seldelin.cdccic.mvp.bean.ActiveInfoBean;

public class ActiveContract {
    public interface ActiveDetailContractPresenter extends Presenter<ActiveDetailView>{
        void loadActiveDetail(boolean canJoin, int activeId);
        void signUp(boolean canJoin, int activeId);
    }

    public interface ActiveDetailView extends View2{
        void showActiveDetail(ActiveInfoBean activeInfo);
        void onSignUpSuccess();
    }
}
