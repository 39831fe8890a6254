/*
 * Builds ClientInfoConfirmationRepositoryImpl objects for Dagger. The factory holds one provider
 * of BankNetwork. On each get() it asks that provider for a BankNetwork and passes it to
 * newInstance, which calls the repository constructor. The two create overloads take either a
 * javax.inject.Provider, wrapped by Providers.asDaggerProvider, or a Dagger Provider stored as is.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.repository;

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
public final class ClientInfoConfirmationRepositoryImpl_Factory implements Factory<ClientInfoConfirmationRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public ClientInfoConfirmationRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public ClientInfoConfirmationRepositoryImpl get() {
    // Nothing is cached, so every call builds a new repository; whether the BankNetwork is shared
    // depends only on the supplied provider.
    return newInstance(bankNetworkProvider.get());
  }

  public static ClientInfoConfirmationRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new ClientInfoConfirmationRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static ClientInfoConfirmationRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new ClientInfoConfirmationRepositoryImpl_Factory(bankNetworkProvider);
  }

  // Static so the repository can be built from an already resolved BankNetwork without creating a
  // factory.
  public static ClientInfoConfirmationRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new ClientInfoConfirmationRepositoryImpl(bankNetwork);
  }
}
