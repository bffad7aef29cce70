/*
 * Dagger members injector for MsgTypeActivity that sets its presenter field from a Provider. It
 * implements the raw MembersInjector type, so injectMembers receives Object and casts it. create
 * exposes it as MembersInjector<MsgTypeActivity>.
 */
package com.seldelin.cdccic.mvp.ui.message;

import com.seldelin.cdccic.mvp.presenter.MessageTypePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgTypeActivityInjector implements MembersInjector {
  private final Provider<MessageTypePresenter> provider;

  @Override
  public void injectMembers(Object instance) {
    // An instance of any other class fails this cast with ClassCastException.
    injectFields((MsgTypeActivity) instance);
  }

  public MsgTypeActivityInjector(Provider<MessageTypePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MsgTypeActivity> create(Provider<MessageTypePresenter> provider) {
    return new MsgTypeActivityInjector(provider);
  }

  public void injectFields(MsgTypeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; presenter sharing depends on the provider's scope.
    instance.presenter = provider.get();
  }
}
