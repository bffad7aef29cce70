/*
 * Fills PsychHistoryActivity's presenter field from a Dagger Provider. The constructor, or create,
 * stores the provider, and injectMembers copies one value from it into the activity.
 */
package com.seldelin.cdccic.mvp.ui.psych;

import com.seldelin.cdccic.mvp.presenter.PsychSuggestionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PsychHistoryActivity_MembersInjector implements MembersInjector<PsychHistoryActivity> {
  private final Provider<PsychSuggestionPresenter> presenterProvider;

  public PsychHistoryActivity_MembersInjector(Provider<PsychSuggestionPresenter> presenterProvider) {
    // This is a Java assert, so the null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PsychHistoryActivity> create(Provider<PsychSuggestionPresenter> presenterProvider) {
    return new PsychHistoryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PsychHistoryActivity instance) {
    // A null activity fails at once with this message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
