/*
 * Gives the view a fixed set of native jump entries. loadServiceJumps starts a one-item
 * Observable, runs buildJumps on the io scheduler, and delivers the list through showJumps on the
 * Android main thread. The subscription joins the inherited compositeDisposable. buildJumps fills
 * jumpList with ten beans from createJump on its first run and returns that same list on later
 * runs.
 */
package com.seldelin.cdccic.mvp.presenter;

import io.reactivex.Observable;
import com.seldelin.cdccic.R;
import com.seldelin.cdccic.api.ApiService;
import com.seldelin.cdccic.constant.IconTarget;
import com.seldelin.cdccic.constant.JumpType;
import com.seldelin.cdccic.mvp.base.BasePresenter;
import com.seldelin.cdccic.mvp.bean.ServiceJumpBean;
import com.seldelin.cdccic.mvp.contract.ServiceJumpContract;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ServiceJumpPresenter extends BasePresenter<ServiceJumpContract.ServiceJumpView, Void>
        implements ServiceJumpContract.Presenter {

    private final ApiService apiService;
    /**
     * Null until the first buildJumps call; after that the same instance is handed to the view on
     * every load.
     */
    private List<ServiceJumpBean> jumpList;

    @Inject
    public ServiceJumpPresenter(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public void loadServiceJumps(int current, int pageSize) {
        // subscribeOn moves the list building off the caller's thread, and observeOn brings the
        // result back to the main thread, where the view may be touched.
        Disposable subscribe = Observable.just(pageSize)
                .subscribeOn(Schedulers.io())
                .map(this::buildJumps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showJumps);

        // Kept with the presenter's other subscriptions so it can be disposed together with them.
        compositeDisposable.add(subscribe);


    }

    // the list is built once and reused on later loads
    private List buildJumps(Integer integer) throws Exception {
        if (jumpList == null) {
            jumpList = new ArrayList<>();
            // Arguments two and three become needLogin and onlyNumberSee. The first three entries
            // set only needLogin, the sixth to eighth set both, and the rest set neither. Add
            // order is the order the view receives.
            jumpList.add(createJump("问卷调查",true, false, R.mipmap.bg_que_survey_new, IconTarget.JUMP_INVESTIGATION));
            jumpList.add(createJump("会员评佳",true, false, R.mipmap.bg_appraise_new, IconTarget.JUMP_OPTIMUM));
            jumpList.add(createJump("工会活动",true, false, R.mipmap.bg_activity_new, IconTarget.JUMP_ACTIVE));
            jumpList.add(createJump("模范人物",false,false, R.mipmap.bg_model_character_new, IconTarget.JUMP_MODEL_CHARACTER));
            jumpList.add(createJump("关爱职工",false,false, R.mipmap.bg_help_each_other_new, IconTarget.JUMP_STAFF_CONCERN));
            jumpList.add(createJump("生活慰问",true,true, R.mipmap.bg_life_new, IconTarget.JUMP_LIVE_CONSOLATION));
            jumpList.add(createJump("法律服务",true,true, R.mipmap.bg_legal_services_new, IconTarget.JUMP_LAW_SERVICE));
            jumpList.add(createJump("心里驿站",true,true, R.mipmap.bg_heart_new, IconTarget.JUMP_PSYCH_HOME));
            jumpList.add(createJump("素质提升",false, false, R.mipmap.bg_quality_promotion_new, IconTarget.JUMP_QUALITY_PROMOTION));
            jumpList.add(createJump("技术比武",false, false, R.mipmap.bg_technology_push_new, IconTarget.JUMP_TECHNICAL_COMPETITION));
        }
        return jumpList;
    }

    private void showJumps(List<ServiceJumpBean> jumpBeans) throws Exception {
        // A result that arrives after the view is detached is dropped.
        if (getView() != null) {
            getView().showServiceJumps(jumpBeans);
        }
    }

    /**
     * Every bean is marked valid and given the native jump type, so the IconTarget alone decides
     * where the entry leads.
     */
    private ServiceJumpBean createJump(String title, boolean onlyCardLogin, boolean onlyNumberSee, int img, IconTarget target) {
        ServiceJumpBean bean = new ServiceJumpBean();
        bean.setTitle(title);
        bean.setValid(true);
        bean.setNeedLogin(onlyCardLogin);
        bean.setImg(img);
        bean.setOnlyNumberSee(onlyNumberSee);
        bean.setJumpType(JumpType.JUMP_NATIVE);
        bean.setNativeEnum(target);
        return bean;
    }

}
