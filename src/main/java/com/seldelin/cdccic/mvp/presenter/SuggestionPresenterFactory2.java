package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuggestionPresenterFactory2 implements Factory<SuggestionPresenter2> {
  private final MembersInjector<SuggestionPresenter2> membersInjector;
  private final Provider<QuestionRequest> repositoryProvider;

  public SuggestionPresenterFactory2(
      MembersInjector<SuggestionPresenter2> membersInjector,
      Provider<QuestionRequest> repositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SuggestionPresenter2 get() {
    return newPresenter();
  }

  public SuggestionPresenter2 newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new SuggestionPresenter2(repositoryProvider.get()));
  }

  public static Factory<SuggestionPresenter2> create(
      MembersInjector<SuggestionPresenter2> membersInjector,
      Provider<QuestionRequest> repositoryProvider) {
    return new SuggestionPresenterFactory2(membersInjector, repositoryProvider);
  }
}
