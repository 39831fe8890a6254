/*
 * Supplies CashCreditRepositoryImpl instances to dependency injection from a single BankNetwork
 * provider. create stores the provider, and each get() resolves it and passes the result to
 * newInstance, which calls the repository constructor, so every get() returns a new repository.
 */
package ru.melsarel.brs2.feature_cash_credit.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class CashCreditRepositoryImpl_Factory implements Factory<CashCreditRepositoryImpl> {
  // Read on every get() call; whether repositories share one BankNetwork depends on this provider,
  // not on the factory.
  private final Provider<BankNetwork> bankNetworkProvider;

  public CashCreditRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public CashCreditRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  public static CashCreditRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // Wraps the javax.inject provider into Dagger's provider type, which the constructor requires.
    return new CashCreditRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static CashCreditRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    // Dagger providers go in unwrapped, so get() calls the caller's provider directly.
    return new CashCreditRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static CashCreditRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new CashCreditRepositoryImpl(bankNetwork);
  }
}
