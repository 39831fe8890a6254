/*
 * Builds InstallmentsRepositoryImpl objects for the Dagger graph. A BankNetwork provider is held
 * from construction and read on each get(), whose value is then passed to newInstance. The two
 * create overloads accept either a javax.inject or a Dagger Provider, and the javax form is
 * adapted with Providers.asDaggerProvider so both end up in the same field.
 */
package ru.melsarel.brs2.feature_installments.feature.repository;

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
public final class InstallmentsRepositoryImpl_Factory implements Factory<InstallmentsRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public InstallmentsRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public InstallmentsRepositoryImpl get() {
    // A new repository is built on every call, while whether the BankNetwork is shared depends on
    // the binding behind the provider.
    return newInstance(networkProvider.get());
  }

  public static InstallmentsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    return new InstallmentsRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static InstallmentsRepositoryImpl_Factory create(Provider<BankNetwork> networkProvider) {
    return new InstallmentsRepositoryImpl_Factory(networkProvider);
  }

  // Construction path without any provider, for when a BankNetwork is already at hand.
  public static InstallmentsRepositoryImpl newInstance(BankNetwork network) {
    return new InstallmentsRepositoryImpl(network);
  }
}
