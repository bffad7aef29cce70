/*
 * Dagger members injector for LawHistoryActivity that sets its presenter field from a Provider.
 * create wraps a provider, and injectMembers delegates to injectFields. injectFields throws
 * NullPointerException for a null activity and otherwise assigns provider.get().
 */
package com.seldelin.cdccic.mvp.ui.law;

import com.seldelin.cdccic.mvp.presenter.SuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawHistoryActivity_MembersInjector implements MembersInjector<LawHistoryActivity> {
  private final Provider<SuggestionPresenter> provider;

  @Override
  public void injectMembers(LawHistoryActivity instance) {
    injectFields(instance);
  }

  public LawHistoryActivity_MembersInjector(Provider<SuggestionPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<LawHistoryActivity> create(Provider<SuggestionPresenter> provider) {
    return new LawHistoryActivity_MembersInjector(provider);
  }

  public void injectFields(LawHistoryActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() runs on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.presenter = provider.get();
  }
}
