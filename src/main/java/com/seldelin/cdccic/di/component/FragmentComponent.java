/*
 * Declares which fragments can receive injected presenters, and FragmentComponentImpl implements
 * each overload by handing the fragment to its own member injector. Building needs a
 * FragmentModule and an AppComponent, whose exposed ApiService feeds the presenters.
 */
package com.seldelin.cdccic.di.component;

import com.seldelin.cdccic.di.module.FragmentModule;
import com.seldelin.cdccic.di.scope.PerFragment;
import com.seldelin.cdccic.mvp.ui.fragment.BillFragment;
import com.seldelin.cdccic.mvp.ui.fragment.CouponItemFragment;
import com.seldelin.cdccic.mvp.ui.fragment.HomeFragment;
import com.seldelin.cdccic.mvp.ui.fragment.MyFragment;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceConsultItemFragment;
import com.seldelin.cdccic.mvp.ui.fragment.ServiceServeFragment;
import com.seldelin.cdccic.mvp.ui.fragment.UnionCharmFragment;
import com.seldelin.cdccic.mvp.ui.fragment.consult.ConsultFragment;
import com.seldelin.cdccic.mvp.ui.pay.PayPasswordFragment;

import dagger.Component;

/**
 * A fragment class without an overload here cannot be injected. Adding one also forces a matching
 * method in FragmentComponentImpl, which must implement this interface in full.
 */
@PerFragment
@Component( dependencies = AppComponent.class,
        modules = {
                FragmentModule.class      // 注入 FragmentContext
        })
public interface FragmentComponent {
    /*首页*/
    void inject(HomeFragment fragment);
    /*我的*/
    void inject(MyFragment fragment);
    /*服务*/
    void inject(ServiceServeFragment fragment);
    void inject(UnionCharmFragment fragment);//会员魅力
    /*服务-咨询*/
    void inject(ConsultFragment fragment);
    void inject(ServiceConsultItemFragment fragment);
    /*钱包*/
    void inject(PayPasswordFragment fragment);
    void inject(CouponItemFragment fragment);
    /*缴费记录*/
    void inject(BillFragment fragment);


}
