/*
 * Dagger members injector for LawServiceActivity that sets its presenter field from a Provider.
 * injectMembers delegates to injectFields. injectFields throws NullPointerException for a null
 * activity and otherwise assigns provider.get().
 */
package com.seldelin.cdccic.mvp.ui.law;

import com.seldelin.cdccic.mvp.presenter.SubmitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawServiceActivity_MembersInjector implements MembersInjector<LawServiceActivity> {
  private final Provider<SubmitPresenter> provider;

  @Override
  public void injectMembers(LawServiceActivity instance) {
    injectFields(instance);
  }

  public LawServiceActivity_MembersInjector(Provider<SubmitPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<LawServiceActivity> create(Provider<SubmitPresenter> provider) {
    return new LawServiceActivity_MembersInjector(provider);
  }

  public void injectFields(LawServiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection; sharing of the presenter depends on the provider's scope.
    instance.presenter = provider.get();
  }
}
