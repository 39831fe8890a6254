/*
 * Produces AccountDetailInfoDbImpl objects for Dagger, each wrapping an AccountDetailInfoDao
 * fetched from the stored provider when get() runs. The create() overloads accept a javax.inject
 * or a Dagger provider, and newInstance() builds the object from a DAO the caller already has.
 */
package ru.melsarel.brs2.core_db.api_impl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_db.dao.AccountDetailInfoDao;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailInfoDbImpl_Factory implements Factory<AccountDetailInfoDbImpl> {
  /**
   * Kept unresolved, so the DAO is requested only when an AccountDetailInfoDbImpl is actually
   * built.
   */
  private final Provider<AccountDetailInfoDao> daoProvider;

  public AccountDetailInfoDbImpl_Factory(Provider<AccountDetailInfoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public AccountDetailInfoDbImpl get() {
    return newInstance(daoProvider.get());
  }

  public static AccountDetailInfoDbImpl_Factory create(
      javax.inject.Provider<AccountDetailInfoDao> daoProvider) {
    return new AccountDetailInfoDbImpl_Factory(Providers.asDaggerProvider(daoProvider));
  }

  public static AccountDetailInfoDbImpl_Factory create(
      Provider<AccountDetailInfoDao> daoProvider) {
    return new AccountDetailInfoDbImpl_Factory(daoProvider);
  }

  public static AccountDetailInfoDbImpl newInstance(AccountDetailInfoDao dao) {
    return new AccountDetailInfoDbImpl(dao);
  }
}
