/*
 * Creates SuggestionPresenter3 instances by constructing one with a QuestionRequest from the
 * provider, then running the members injector over it. get() delegates to createPresenter(), so
 * each call yields a new presenter. The static create() wraps the constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SuggestionPresenterFactory3 implements Factory {
  private final MembersInjector<SuggestionPresenter3> presenterProvider;
  private final Provider<QuestionRequest> repositoryProvider;

  @Override
  public Object get() {
    return createPresenter();
  }

  public SuggestionPresenterFactory3(
      MembersInjector<SuggestionPresenter3> presenterProvider,
      Provider<QuestionRequest> repositoryProvider) {
    // Checked only when JVM assertions are enabled; otherwise a null argument is stored as is.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public SuggestionPresenter3 createPresenter() {
    // Constructor injection happens first, then the members injector fills injected fields on the
    // instance.
    return MembersInjectors.injectMembers(
        presenterProvider, new SuggestionPresenter3(repositoryProvider.get()));
  }

  public static Factory<SuggestionPresenter3> create(
      MembersInjector<SuggestionPresenter3> presenterProvider,
      Provider<QuestionRequest> repositoryProvider) {
    return new SuggestionPresenterFactory3(presenterProvider, repositoryProvider);
  }
}
