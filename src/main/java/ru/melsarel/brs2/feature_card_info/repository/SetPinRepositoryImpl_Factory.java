/*
 * Supplies SetPinRepositoryImpl objects, each built from whatever BankNetwork a stored provider
 * yields when get() runs.
 */
package ru.melsarel.brs2.feature_card_info.repository;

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
    "deprecation"
})
public final class SetPinRepositoryImpl_Factory implements Factory<SetPinRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public SetPinRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public SetPinRepositoryImpl get() {
    // No instance is kept, so two get() calls return two separate repositories. Each holds the
    // BankNetwork the provider returned at the time of that call.
    return newInstance(bankNetworkProvider.get());
  }

  public static SetPinRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // Wrapping with Providers.asDaggerProvider lets callers that hold a javax.inject.Provider
    // reach the same constructor as the Dagger-Provider overload.
    return new SetPinRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static SetPinRepositoryImpl_Factory create(Provider<BankNetwork> bankNetworkProvider) {
    return new SetPinRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static SetPinRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new SetPinRepositoryImpl(bankNetwork);
  }
}
