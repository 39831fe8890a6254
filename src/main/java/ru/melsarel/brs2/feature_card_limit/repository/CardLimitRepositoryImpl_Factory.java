/*
 * Creates a CardLimitRepositoryImpl from a BankNetwork provider. get resolves the provider and
 * calls newInstance each time, so nothing is cached. create accepts either a javax.inject or a
 * Dagger provider and wraps the former.
 */
package ru.melsarel.brs2.feature_card_limit.repository;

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
public final class CardLimitRepositoryImpl_Factory implements Factory<CardLimitRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  public CardLimitRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
  }

  @Override
  public CardLimitRepositoryImpl get() {
    // Each call resolves the network again; inside the component, that means another call to the
    // dependencies' bankNetwork().
    return newInstance(bankNetworkProvider.get());
  }

  public static CardLimitRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider) {
    // Wrapping lets a javax.inject provider be stored in the Dagger-typed field.
    return new CardLimitRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider));
  }

  public static CardLimitRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider) {
    return new CardLimitRepositoryImpl_Factory(bankNetworkProvider);
  }

  public static CardLimitRepositoryImpl newInstance(BankNetwork bankNetwork) {
    // Constructs the repository directly from a ready network instance.
    return new CardLimitRepositoryImpl(bankNetwork);
  }
}
