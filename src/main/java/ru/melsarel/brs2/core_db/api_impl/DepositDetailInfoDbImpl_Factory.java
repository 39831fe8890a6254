/*
 * Supplies DepositDetailInfoDbImpl objects to the dependency graph. The factory keeps a provider
 * of DepositDetailInfoDao, and each get() asks it for a DAO and hands that to newInstance, which
 * calls the constructor. The two create overloads build the same factory and differ only in the
 * provider type they accept.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.DepositDetailInfoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositDetailInfoDbImpl_Factory implements Factory<DepositDetailInfoDbImpl> {
  /**
   * This provider is asked again on every get(), so the DAO's lifetime is set by the provider, not
   * by this class.
   */
  private final Provider<DepositDetailInfoDao> daoProvider;

  public DepositDetailInfoDbImpl_Factory(Provider<DepositDetailInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public DepositDetailInfoDbImpl get() {
    return newInstance(daoProvider.get());
  }

  public static DepositDetailInfoDbImpl_Factory create(
      javax.inject.Provider<DepositDetailInfoDao> daoProvider) {
    return new DepositDetailInfoDbImpl_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static DepositDetailInfoDbImpl newInstance(DepositDetailInfoDao dao) {
    return new DepositDetailInfoDbImpl(dao);
  }

  public static DepositDetailInfoDbImpl_Factory create(
      Provider<DepositDetailInfoDao> daoProvider) {
    return new DepositDetailInfoDbImpl_Factory(daoProvider);
  }
}
