/*
 * Supplies ReferencesRepositoryImpl objects to Dagger from a provider of BankNetwork. A create
 * overload builds the factory, and get reads the provider and forwards the value to newInstance,
 * which invokes the constructor.
 */
package ru.melsarel.brs2.profile.featureProfile.repository;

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
    "rawtypes"
})
public final class ReferencesRepositoryImpl_Factory implements Factory<ReferencesRepositoryImpl> {
  // Read on every get, so the network handed to each repository follows this provider's own
  // binding.
  private final Provider<BankNetwork> networkProvider;

  public ReferencesRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public ReferencesRepositoryImpl get() {
    // A new repository is built on each call, because this factory stores no result.
    return newInstance(networkProvider.get());
  }

  public static ReferencesRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new ReferencesRepositoryImpl_Factory(networkProvider);
  }

  public static ReferencesRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // Adapts a javax.inject provider to Dagger's Provider type before it is stored.
    return new ReferencesRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static ReferencesRepositoryImpl newInstance(BankNetwork network) {
    return new ReferencesRepositoryImpl(network);
  }
}
