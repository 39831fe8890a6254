/*
 * Supplies BalancesForProductsDbImpl objects to Dagger by reading a BalancesForProductsDao from
 * its provider at each get() and passing it to the constructor through newInstance(). The factory
 * keeps no created instance, so sharing is decided by the scope of the component that uses it.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.BalancesForProductsDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BalancesForProductsDbImpl_Factory implements Factory<BalancesForProductsDbImpl> {
  private final Provider<BalancesForProductsDao> daoProvider;

  public BalancesForProductsDbImpl_Factory(Provider<BalancesForProductsDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public BalancesForProductsDbImpl get() {
    return newInstance(daoProvider.get());
  }

  public static BalancesForProductsDbImpl_Factory create(
      javax.inject.Provider<BalancesForProductsDao> daoProvider) {
    return new BalancesForProductsDbImpl_Factory(Providers.asDaggerProvider(daoProvider));
  }

  /**
   * Dagger-provider overload; the javax.inject variant above only adds a
   * Providers.asDaggerProvider wrapper before reaching the same constructor.
   */
  public static BalancesForProductsDbImpl_Factory create(
      Provider<BalancesForProductsDao> daoProvider) {
    return new BalancesForProductsDbImpl_Factory(daoProvider);
  }

  public static BalancesForProductsDbImpl newInstance(BalancesForProductsDao dao) {
    return new BalancesForProductsDbImpl(dao);
  }
}
