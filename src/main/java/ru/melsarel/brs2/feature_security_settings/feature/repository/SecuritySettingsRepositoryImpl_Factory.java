/*
 * Builds SecuritySettingsRepositoryImpl objects whose only dependency is a BankNetwork, held
 * behind one provider. get() resolves that provider and passes the result to newInstance, which
 * calls the repository constructor.
 */
package ru.melsarel.brs2.feature_security_settings.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SecuritySettingsRepositoryImpl_Factory implements Factory<SecuritySettingsRepositoryImpl> {
  private final Provider<BankNetwork> networkProvider;

  public SecuritySettingsRepositoryImpl_Factory(Provider<BankNetwork> networkProvider) {
    this.networkProvider = networkProvider;
  }

  @Override
  public SecuritySettingsRepositoryImpl get() {
    // Resolves the network provider on every call, so each get() yields a separate repository
    // object.
    return newInstance(networkProvider.get());
  }

  public static SecuritySettingsRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> networkProvider) {
    // The javax.inject overload adapts the provider through Providers.asDaggerProvider, while the
    // dagger overload below keeps it as is.
    return new SecuritySettingsRepositoryImpl_Factory(Providers.asDaggerProvider(networkProvider));
  }

  public static SecuritySettingsRepositoryImpl_Factory create(
      Provider<BankNetwork> networkProvider) {
    return new SecuritySettingsRepositoryImpl_Factory(networkProvider);
  }

  public static SecuritySettingsRepositoryImpl newInstance(BankNetwork network) {
    return new SecuritySettingsRepositoryImpl(network);
  }
}
