/*
 * Builds a TransferCardToCardRepositoryImpl for the dependency graph, taking a BankNetwork from
 * the held provider on each get call. The two create overloads accept either a javax.inject
 * provider, which is wrapped into Dagger's Provider type, or a Dagger provider, which is used as
 * is. newInstance skips providers entirely for callers that already hold a BankNetwork.
 */
package ru.melsarel.brs2.feature_transfer_card_to_card.feature.repository;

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
public final class TransferCardToCardRepositoryImpl_Factory implements Factory<TransferCardToCardRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public TransferCardToCardRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public TransferCardToCardRepositoryImpl get() {
    // Nothing is cached here, so each call builds a new repository; keeping a single instance is
    // up to whatever wraps this factory.
    return newInstance(bankNetworkProvider.get());
  }

  public static TransferCardToCardRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new TransferCardToCardRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static TransferCardToCardRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new TransferCardToCardRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static TransferCardToCardRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new TransferCardToCardRepositoryImpl(bankNetwork);
  }
}
