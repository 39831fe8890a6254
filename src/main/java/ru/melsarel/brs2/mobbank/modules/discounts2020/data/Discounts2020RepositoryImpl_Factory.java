/*
 * Supplies Discounts2020RepositoryImpl to Dagger from a Discounts2020Api and a
 * PromoObjectsStartOrigin value. Both providers are resolved inside get, so each call builds a new
 * repository with whatever origin its provider gives at that moment.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.data;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.data.server.api.Discounts2020Api;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectsStartOrigin;

public final class Discounts2020RepositoryImpl_Factory implements Factory<Discounts2020RepositoryImpl> {
  private final Provider<Discounts2020Api> apiProvider;

  private final Provider<PromoObjectsStartOrigin> originProvider;

  public Discounts2020RepositoryImpl_Factory(Provider<Discounts2020Api> apiProvider,
      Provider<PromoObjectsStartOrigin> originProvider) {
    this.apiProvider = apiProvider;
    this.originProvider = originProvider;
  }

  @Override
  public Discounts2020RepositoryImpl get() {
    // The API comes first and the origin second, following the constructor called in newInstance.
    return newInstance(apiProvider.get(), originProvider.get());
  }

  /**
   * create only wraps the providers; no dependency is touched until get runs.
   */
  public static Discounts2020RepositoryImpl_Factory create(Provider<Discounts2020Api> apiProvider,
      Provider<PromoObjectsStartOrigin> originProvider) {
    return new Discounts2020RepositoryImpl_Factory(apiProvider, originProvider);
  }

  public static Discounts2020RepositoryImpl newInstance(Discounts2020Api api,
      PromoObjectsStartOrigin origin) {
    return new Discounts2020RepositoryImpl(api, origin);
  }
}
