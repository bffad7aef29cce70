/*
 * Builds SubmitPresenter instances for Dagger. get() asks dataManagerProvider for a
 * QuestionRequest, constructs a new presenter with it, and runs membersInjector over it before
 * returning it. Each call returns a new presenter. create is a static shortcut for the
 * constructor.
 */
package com.seldelin.cdccic.mvp.presenter;

import com.seldelin.cdccic.mvp.api.QuestionRequest;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class SubmitPresenterFactory implements Factory<SubmitPresenter> {
  private final MembersInjector<SubmitPresenter> membersInjector;

  private final Provider<QuestionRequest> dataManagerProvider;

  public SubmitPresenterFactory(
      MembersInjector<SubmitPresenter> membersInjector, Provider<QuestionRequest> dataManagerProvider) {
    // These asserts only take effect when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SubmitPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SubmitPresenter(dataManagerProvider.get()));
  }

  public static Factory<SubmitPresenter> create(
      MembersInjector<SubmitPresenter> membersInjector, Provider<QuestionRequest> dataManagerProvider) {
    return new SubmitPresenterFactory(membersInjector, dataManagerProvider);
  }
}
