/*
 * Supplies AccountDetailRepositoryImpl instances built from a BankNetwork and an
 * AccountDetailInfoDb, each taken from its own provider. Constructing the factory only stores the
 * two providers, and nothing is resolved until get. get reads both providers and passes the
 * results to newInstance, so every get call builds a new repository object.
 */
package ru.melsarel.brs2.feature_account_detail.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.AccountDetailInfoDb;
import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountDetailRepositoryImpl_Factory implements Factory<AccountDetailRepositoryImpl> {
  private final Provider<BankNetwork> bankRestApiProvider;

  private final Provider<AccountDetailInfoDb> accountDetailInfoDbProvider;

  public AccountDetailRepositoryImpl_Factory(Provider<BankNetwork> bankRestApiProvider,
      Provider<AccountDetailInfoDb> accountDetailInfoDbProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
    this.accountDetailInfoDbProvider = accountDetailInfoDbProvider;
  }

  @Override
  public AccountDetailRepositoryImpl get() {
    // Java evaluates arguments left to right, so the network provider is consulted before the
    // database provider; if either provider throws, no repository is built.
    return newInstance(bankRestApiProvider.get(), accountDetailInfoDbProvider.get());
  }

  /**
   * Adapts javax.inject providers through Providers.asDaggerProvider, so both provider kinds end
   * up in the same constructor.
   */
  public static AccountDetailRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider,
      javax.inject.Provider<AccountDetailInfoDb> accountDetailInfoDbProvider) {
    return new AccountDetailRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider), Providers.asDaggerProvider(accountDetailInfoDbProvider));
  }

  public static AccountDetailRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider,
      Provider<AccountDetailInfoDb> accountDetailInfoDbProvider) {
    return new AccountDetailRepositoryImpl_Factory(bankRestApiProvider, accountDetailInfoDbProvider);
  }

  public static AccountDetailRepositoryImpl newInstance(BankNetwork bankRestApi,
      AccountDetailInfoDb accountDetailInfoDb) {
    return new AccountDetailRepositoryImpl(bankRestApi, accountDetailInfoDb);
  }
}
