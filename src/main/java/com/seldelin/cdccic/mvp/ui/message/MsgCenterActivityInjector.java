/*
 * Dagger members injector for MsgCenterActivity that sets its presenter field from a Provider. It
 * implements the raw MembersInjector type, so injectMembers takes Object and casts it. create
 * still returns it as MembersInjector<MsgCenterActivity>.
 */
package com.seldelin.cdccic.mvp.ui.message;

import com.seldelin.cdccic.mvp.presenter.MessagePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgCenterActivityInjector implements MembersInjector {
  private final Provider<MessagePagePresenter> provider;

  @Override
  public void injectMembers(Object instance) {
    // Any instance that is not a MsgCenterActivity fails here with ClassCastException.
    injectFields((MsgCenterActivity) instance);
  }

  public MsgCenterActivityInjector(Provider<MessagePagePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MsgCenterActivity> create(Provider<MessagePagePresenter> provider) {
    return new MsgCenterActivityInjector(provider);
  }

  public void injectFields(MsgCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on each injection; the provider's scope decides whether a presenter is shared.
    instance.presenter = provider.get();
  }
}
