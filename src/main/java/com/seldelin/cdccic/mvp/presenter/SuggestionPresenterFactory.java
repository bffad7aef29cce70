/*
 * Builds SuggestionPresenter instances for Dagger. get() asks dataManagerProvider for a
 * QuestionRequest, constructs a new presenter with it, and has membersInjector inject its members
 * before returning it. Each get() returns a new presenter. create is a static shortcut for the
 * constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SuggestionPresenterFactory implements Factory<SuggestionPresenter> {
  private final MembersInjector<SuggestionPresenter> membersInjector;

  private final Provider<QuestionRequest> dataManagerProvider;

  public SuggestionPresenterFactory(
      MembersInjector<SuggestionPresenter> membersInjector, Provider<QuestionRequest> dataManagerProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SuggestionPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SuggestionPresenter(dataManagerProvider.get()));
  }

  public static Factory<SuggestionPresenter> create(
      MembersInjector<SuggestionPresenter> membersInjector, Provider<QuestionRequest> dataManagerProvider) {
    return new SuggestionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
