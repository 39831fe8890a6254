/*
 * Builds CardInfoRepositoryImpl instances for Dagger from a single BankNetwork dependency. The
 * factory keeps a provider rather than a BankNetwork, so each get() asks that provider again, and
 * whether the result is shared or new depends on how the provider was bound.
 */
package ru.melsarel.brs2.feature_product_operations.repository;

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
public final class CardInfoRepositoryImpl_Factory implements Factory<CardInfoRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public CardInfoRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public CardInfoRepositoryImpl get() {
    // The BankNetwork is fetched only when get() runs, so creating the factory never forces a
    // network object to be built.
    return newInstance(bankNetworkProvider.get());
  }

  public static CardInfoRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    return new CardInfoRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static CardInfoRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new CardInfoRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static CardInfoRepositoryImpl newInstance(BankNetwork bankNetwork) {
    return new CardInfoRepositoryImpl(bankNetwork);
  }
}
