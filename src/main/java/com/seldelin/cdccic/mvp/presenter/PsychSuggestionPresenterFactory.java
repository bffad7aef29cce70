/*
 * Supplies PsychSuggestionPresenter objects for injection. On every get() it takes a
 * QuestionRequest from the provider, calls the presenter's constructor, and runs the members
 * injector on the result, so each caller gets its own presenter.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PsychSuggestionPresenterFactory implements Factory<PsychSuggestionPresenter> {
  private final MembersInjector<PsychSuggestionPresenter> membersInjector;
  private final Provider<QuestionRequest> repositoryProvider;

  public PsychSuggestionPresenterFactory(
      MembersInjector<PsychSuggestionPresenter> membersInjector,
      Provider<QuestionRequest> repositoryProvider) {
    // Assertions guard against null providers only when enabled; otherwise a null is stored and
    // fails on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PsychSuggestionPresenter get() {
    return newPresenter();
  }

  public PsychSuggestionPresenter newPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new PsychSuggestionPresenter(repositoryProvider.get()));
  }

  public static Factory<PsychSuggestionPresenter> create(
      MembersInjector<PsychSuggestionPresenter> membersInjector,
      Provider<QuestionRequest> repositoryProvider) {
    return new PsychSuggestionPresenterFactory(membersInjector, repositoryProvider);
  }
}
