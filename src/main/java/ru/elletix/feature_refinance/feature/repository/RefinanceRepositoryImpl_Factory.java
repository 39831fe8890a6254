/*
 * Makes RefinanceRepositoryImpl objects whose only dependency is a BankNetwork taken from a stored
 * provider. get resolves that provider and passes the result to newInstance, which calls the
 * constructor. Each get produces a separate repository.
 */
package ru.elletix.feature_refinance.feature.repository;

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
public final class RefinanceRepositoryImpl_Factory implements Factory<RefinanceRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public RefinanceRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  // Asks the provider again on every call, so this factory adds no scoping of its own.
  @Override
  public RefinanceRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  // Converts a javax.inject provider with Providers.asDaggerProvider before storing it.
  public static RefinanceRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new RefinanceRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static RefinanceRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new RefinanceRepositoryImpl_Factory(bankNetworkProvider);
  }

  // Builds the repository from a BankNetwork that has already been obtained.
  public static RefinanceRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new RefinanceRepositoryImpl(bankNetwork);
  }
}
