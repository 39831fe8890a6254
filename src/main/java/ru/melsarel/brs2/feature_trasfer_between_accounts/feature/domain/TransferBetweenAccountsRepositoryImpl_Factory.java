/*
 * Creates TransferBetweenAccountsRepositoryImpl instances, each built around a BankNetwork taken
 * from the stored provider when get() runs. The static newInstance holds the actual construction
 * and get() feeds it, so both paths build the object the same way. No instance is kept, so every
 * get() yields a new repository.
 */
package ru.melsarel.brs2.feature_trasfer_between_accounts.feature.domain;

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
public final class TransferBetweenAccountsRepositoryImpl_Factory implements Factory<TransferBetweenAccountsRepositoryImpl> {
  // Looked up on each get(), so the BankNetwork handed to the repository is whatever this provider
  // returns at that call.
  private final Provider<BankNetwork> bankRestApiProvider;

  public TransferBetweenAccountsRepositoryImpl_Factory(
      Provider<BankNetwork> bankRestApiProvider) {
    this.bankRestApiProvider = bankRestApiProvider;
  }

  @Override
  public TransferBetweenAccountsRepositoryImpl get() {
    return newInstance(bankRestApiProvider.get());
  }

  // Lets callers holding a javax.inject.Provider use this factory by wrapping it with
  // Providers.asDaggerProvider.
  public static TransferBetweenAccountsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankRestApiProvider) {
    return new TransferBetweenAccountsRepositoryImpl_Factory(Providers.asDaggerProvider(bankRestApiProvider));
  }

  public static TransferBetweenAccountsRepositoryImpl_Factory create(
      Provider<BankNetwork> bankRestApiProvider) {
    return new TransferBetweenAccountsRepositoryImpl_Factory(bankRestApiProvider);
  }

  // Performs no null check; a null bankRestApi goes straight to the constructor.
  public static TransferBetweenAccountsRepositoryImpl newInstance(BankNetwork bankRestApi) {
    return new TransferBetweenAccountsRepositoryImpl(bankRestApi);
  }
}
