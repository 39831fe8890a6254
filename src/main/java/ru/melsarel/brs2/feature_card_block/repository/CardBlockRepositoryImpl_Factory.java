/*
 * Builds CardBlockRepositoryImpl instances for Dagger. Each get() call takes a BankNetwork and a
 * ProductDetailInfoDb from the two stored providers and passes them to the repository constructor.
 * The two create overloads accept either javax.inject or dagger.internal providers. The javax ones
 * are adapted first, so both paths end in the same constructor and the same get().
 */
package ru.melsarel.brs2.feature_card_block.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.api.ProductDetailInfoDb;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CardBlockRepositoryImpl_Factory implements Factory<CardBlockRepositoryImpl> {
  // Asked once per get() call. Whether it returns a shared or a fresh BankNetwork depends on how
  // that provider was bound.
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<ProductDetailInfoDb> productDetailInfoDbProvider;

  public CardBlockRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<ProductDetailInfoDb> productDetailInfoDbProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.productDetailInfoDbProvider = productDetailInfoDbProvider;
  }

  @Override
  public CardBlockRepositoryImpl get() {
    // Nothing is cached here, so every call resolves both dependencies again and constructs a new
    // repository.
    return newInstance(bankNetworkProvider.get(), productDetailInfoDbProvider.get());
  }

  public static CardBlockRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<ProductDetailInfoDb> productDetailInfoDbProvider) {
    // Adapts each javax.inject provider to the dagger.internal type that the fields hold.
    return new CardBlockRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(productDetailInfoDbProvider));
  }

  public static CardBlockRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider,
      Provider<ProductDetailInfoDb> productDetailInfoDbProvider) {
    return new CardBlockRepositoryImpl_Factory(bankNetworkProvider, productDetailInfoDbProvider);
  }

  // Static, so code that already holds both dependencies can build the repository without creating
  // a factory.
  public static CardBlockRepositoryImpl newInstance(BankNetwork bankNetwork,
      ProductDetailInfoDb productDetailInfoDb) {
    return new CardBlockRepositoryImpl(bankNetwork, productDetailInfoDb);
  }
}
