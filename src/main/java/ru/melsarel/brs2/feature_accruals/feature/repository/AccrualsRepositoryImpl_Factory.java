/*
 * Produces AccrualsRepositoryImpl objects around a BankNetwork taken from a single provider.
 * create adapts or stores that provider, get asks it for a BankNetwork, and newInstance is the
 * only place the constructor runs.
 */
package ru.melsarel.brs2.feature_accruals.feature.repository;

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
public final class AccrualsRepositoryImpl_Factory implements Factory<AccrualsRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public AccrualsRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  // Every get builds a new AccrualsRepositoryImpl, so any sharing of one repository has to come
  // from whatever wraps this factory.
  @Override
  public AccrualsRepositoryImpl get() {
    return newInstance(bankNetworkProvider.get());
  }

  // The javax.inject overload converts the provider with Providers.asDaggerProvider before storing
  // it, while the overload below keeps a Dagger provider as given.
  public static AccrualsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new AccrualsRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static AccrualsRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new AccrualsRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static AccrualsRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new AccrualsRepositoryImpl(bankNetwork);
  }
}
