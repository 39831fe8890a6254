/*
 * Supplies GisZkhPayRepositoryImpl to Dagger, with the GisZkhAccrualsApi as its only dependency.
 * get() resolves the API from the stored provider and builds a new repository on each call.
 */
package ru.melsarel.brs2.commons.modules.accruals.giszkh.pay.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.accruals.giszkh.core.data.server.GisZkhAccrualsApi;

public final class GisZkhPayRepositoryImpl_Factory implements Factory<GisZkhPayRepositoryImpl> {
  private final Provider<GisZkhAccrualsApi> apiProvider;

  public GisZkhPayRepositoryImpl_Factory(Provider<GisZkhAccrualsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public GisZkhPayRepositoryImpl get() {
    return newInstance(apiProvider.get());
  }

  public static GisZkhPayRepositoryImpl_Factory create(Provider<GisZkhAccrualsApi> apiProvider) {
    return new GisZkhPayRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Builds the repository from an API instance the caller already holds, without any provider.
   */
  public static GisZkhPayRepositoryImpl newInstance(GisZkhAccrualsApi api) {
    return new GisZkhPayRepositoryImpl(api);
  }
}
