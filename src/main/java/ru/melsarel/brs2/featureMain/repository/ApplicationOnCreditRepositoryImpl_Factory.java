/*
 * Supplies ApplicationOnCreditRepositoryImpl objects built around a BankNetwork taken from one
 * stored provider. On every call, get() asks that provider for a network and passes it to
 * newInstance, which constructs a new repository.
 */
package ru.melsarel.brs2.featureMain.repository;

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
    "KotlinInternalInJava"
})
public final class ApplicationOnCreditRepositoryImpl_Factory implements Factory<ApplicationOnCreditRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public ApplicationOnCreditRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ApplicationOnCreditRepositoryImpl get() {
    // A new repository is made on each call. Whether the network object is shared between
    // repositories depends only on what the provider returns.
    return newInstance(networkProvider.get());
  }

  public static ApplicationOnCreditRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // Wraps a javax.inject provider in the dagger.internal type, so both create overloads yield
    // the same field type.
    return new ApplicationOnCreditRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static ApplicationOnCreditRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new ApplicationOnCreditRepositoryImpl_Factory(networkProvider);
  }

  public static ApplicationOnCreditRepositoryImpl newInstance(BankNetwork network) {
    return new ApplicationOnCreditRepositoryImpl(network);
  }
}
