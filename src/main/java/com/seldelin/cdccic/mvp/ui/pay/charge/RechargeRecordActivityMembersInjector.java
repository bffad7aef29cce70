package com.seldelin.cdccic.mvp.ui.pay.charge;

import com.seldelin.cdccic.mvp.presenter.PagedListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeRecordActivityMembersInjector implements MembersInjector<RechargeRecordActivity> {
  private final Provider<PagedListPresenter> presenterProvider;

  public RechargeRecordActivityMembersInjector(Provider<PagedListPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RechargeRecordActivity> create(Provider<PagedListPresenter> presenterProvider) {  
      return new RechargeRecordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RechargeRecordActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
