/*
 * Dagger factory that builds an ExternalCardInfoDataManager from an ExternalCardInfoApi. get()
 * pulls the API from its provider, and newInstance calls the constructor with it.
 */
package ru.melsarel.brs2.commons.modules.bankproducts.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.bankproducts.server.ExternalCardInfoApi;

public final class ExternalCardInfoDataManager_Factory implements Factory<ExternalCardInfoDataManager> {
  private final Provider<ExternalCardInfoApi> externalCardInfoApiProvider;

  public ExternalCardInfoDataManager_Factory(
      Provider<ExternalCardInfoApi> externalCardInfoApiProvider) {
    this.externalCardInfoApiProvider = externalCardInfoApiProvider;
  }

  @Override
  public ExternalCardInfoDataManager get() {
    // Every call returns a new manager instance, and the provider is asked for the API each time.
    return newInstance(externalCardInfoApiProvider.get());
  }

  public static ExternalCardInfoDataManager_Factory create(
      Provider<ExternalCardInfoApi> externalCardInfoApiProvider) {
    return new ExternalCardInfoDataManager_Factory(externalCardInfoApiProvider);
  }

  /**
   * Builds the manager directly, without any provider.
   */
  public static ExternalCardInfoDataManager newInstance(ExternalCardInfoApi externalCardInfoApi) {
    return new ExternalCardInfoDataManager(externalCardInfoApi);
  }
}
