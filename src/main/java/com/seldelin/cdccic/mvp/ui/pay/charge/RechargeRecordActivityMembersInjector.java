/*
 * Dagger members injector that fills RechargeRecordActivity's presenter field from a Provider.
 * create wraps the constructor, and injectMembers rejects a null activity.
 */
package com.seldelin.cdccic.mvp.ui.pay.charge;

import com.seldelin.cdccic.mvp.presenter.RechargeRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordActivityMembersInjector implements MembersInjector<RechargeRecordActivity> {
  private final Provider<RechargeRecordPresenter> presenterProvider;

  public RechargeRecordActivityMembersInjector(Provider<RechargeRecordPresenter> presenterProvider) {  
    // The assert only checks when JVM assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeRecordActivity> create(Provider<RechargeRecordPresenter> presenterProvider) {  
      return new RechargeRecordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so whether activities share one presenter depends on the
    // provider's binding.
    instance.presenter = presenterProvider.get();
  }
}
