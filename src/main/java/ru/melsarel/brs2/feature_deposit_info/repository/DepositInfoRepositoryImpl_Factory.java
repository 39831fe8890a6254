/*
 * Builds a DepositInfoRepositoryImpl for Dagger from two providers, one for BankNetwork and one
 * for DepositDetailInfoDb. The providers are stored when the factory is constructed and are asked
 * for values only when get runs. Each get call pulls the dependencies from them and passes them
 * through newInstance to the repository constructor. The two create overloads differ only in the
 * provider type they accept, and the javax.inject one adapts its arguments first.
 */
package ru.melsarel.brs2.feature_deposit_info.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.DepositDetailInfoDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DepositInfoRepositoryImpl_Factory implements Factory<DepositInfoRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<DepositDetailInfoDb> depositDetailInfoDbProvider;

  public DepositInfoRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<DepositDetailInfoDb> depositDetailInfoDbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.depositDetailInfoDbProvider = depositDetailInfoDbProvider;
  }

  @Override
  public DepositInfoRepositoryImpl get() {
    // Dependencies are resolved in argument order, bank network first, on every call, and whether
    // the same objects come back depends on how each provider is scoped.
    return newInstance(bankNetworkProvider.get(), depositDetailInfoDbProvider.get());
  }

  public static DepositInfoRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<DepositDetailInfoDb> depositDetailInfoDbProvider) {
    return new DepositInfoRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(depositDetailInfoDbProvider));
  }

  public static DepositInfoRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider,
      Provider<DepositDetailInfoDb> depositDetailInfoDbProvider) {
    return new DepositInfoRepositoryImpl_Factory(bankNetworkProvider, depositDetailInfoDbProvider);
  }

  public static DepositInfoRepositoryImpl newInstance(BankNetwork bankNetwork,
      DepositDetailInfoDb depositDetailInfoDb) {
    return new DepositInfoRepositoryImpl(bankNetwork, depositDetailInfoDb);
  }
}
