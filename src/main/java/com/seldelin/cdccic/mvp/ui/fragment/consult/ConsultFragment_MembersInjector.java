/*
 * Member injector for ConsultFragment. Each injectMembers call takes a ConsultListPresenter from
 * the provider given at construction and assigns it to the fragment's consultPresenter field.
 */
package com.seldelin.cdccic.mvp.ui.fragment.consult;

import com.seldelin.cdccic.mvp.presenter.ConsultListPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ConsultFragment_MembersInjector implements MembersInjector<ConsultFragment> {
  private final Provider<ConsultListPresenter> presenterProvider;

  public ConsultFragment_MembersInjector(Provider<ConsultListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsultFragment> create(
      Provider<ConsultListPresenter> presenterProvider) {
    return new ConsultFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ConsultFragment instance) {
    // A null fragment fails with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this is a new or a shared presenter depends on how the provider is scoped.
    instance.consultPresenter = presenterProvider.get();
  }
}
