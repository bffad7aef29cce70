/*
 * Dagger factory that builds a new QuestionRequest on each get(), passing the ApiService that the
 * provider returns at that moment.
 */
package com.seldelin.cdccic.mvp.api;

import com.seldelin.cdccic.api.ApiService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final  class QuestionRequestFactory implements Factory {
  private final Provider<ApiService> provider;

  public QuestionRequestFactory(Provider<ApiService> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public QuestionRequest createInstance() {
    return new QuestionRequest(provider.get());
  }

  public static Factory<QuestionRequest> create(Provider<ApiService> provider) {    return new QuestionRequestFactory(provider);
  }

  @Override
  public Object get() {
    return createInstance();
  }
}
