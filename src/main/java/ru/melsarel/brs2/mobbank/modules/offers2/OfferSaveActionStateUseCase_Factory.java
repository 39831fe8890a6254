/*
 * Builds OfferSaveActionStateUseCase objects around a SaveActionApi. create stores the API
 * provider in a new factory. Each get call asks that provider for an API and passes it to
 * newInstance, so every get call yields a new use case object.
 */
package ru.melsarel.brs2.mobbank.modules.offers2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferSaveActionStateUseCase_Factory implements Factory<OfferSaveActionStateUseCase> {
  private final Provider<SaveActionApi> apiProvider;

  public OfferSaveActionStateUseCase_Factory(Provider<SaveActionApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OfferSaveActionStateUseCase get() {
    return newInstance(apiProvider.get());
  }

  public static OfferSaveActionStateUseCase_Factory create(
      Provider<SaveActionApi> apiProvider) {
    return new OfferSaveActionStateUseCase_Factory(apiProvider);
  }

  /**
   * Direct construction path, also used by get, for callers that already hold an API.
   */
  public static OfferSaveActionStateUseCase newInstance(SaveActionApi api) {
    return new OfferSaveActionStateUseCase(api);
  }
}
