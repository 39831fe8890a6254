/*
 * Builds CreditHistoryRepositoryImpl objects for Dagger from two providers, one for BankNetwork
 * and one for ProductMapper. The providers are stored once at construction. Each get() call then
 * asks both of them for a value and passes the pair to newInstance, so any scoping is decided by
 * whoever supplies the providers. The second create overload wraps javax.inject providers, so both
 * entry points end in the same constructor.
 */
package ru.elletix.feature_credit_history.feature.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.BankNetwork;
import ru.melsarel.brs2.feature_product_showcase.data.ProductMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditHistoryRepositoryImpl_Factory implements Factory<CreditHistoryRepositoryImpl> {
  private final Provider<BankNetwork> bankNetworkProvider;

  private final Provider<ProductMapper> productMapperProvider;

  public CreditHistoryRepositoryImpl_Factory(Provider<BankNetwork> bankNetworkProvider,
      Provider<ProductMapper> productMapperProvider) {
    this.bankNetworkProvider = bankNetworkProvider;
    this.productMapperProvider = productMapperProvider;
  }

  @Override
  public CreditHistoryRepositoryImpl get() {
    // Java evaluates the arguments left to right, so the bank network provider is queried before
    // the product mapper on every call.
    return newInstance(bankNetworkProvider.get(), productMapperProvider.get());
  }

  public static CreditHistoryRepositoryImpl_Factory create(
      Provider<BankNetwork> bankNetworkProvider, Provider<ProductMapper> productMapperProvider) {
    return new CreditHistoryRepositoryImpl_Factory(bankNetworkProvider, productMapperProvider);
  }

  public static CreditHistoryRepositoryImpl_Factory create(
      javax.inject.Provider<BankNetwork> bankNetworkProvider,
      javax.inject.Provider<ProductMapper> productMapperProvider) {
    // Adapter overload: both javax.inject providers are converted with Providers.asDaggerProvider
    // before reaching the same constructor as the other create.
    return new CreditHistoryRepositoryImpl_Factory(Providers.asDaggerProvider(bankNetworkProvider), Providers.asDaggerProvider(productMapperProvider));
  }

  // Bypasses the providers entirely, so code that already holds both dependencies can build the
  // repository directly.
  public static CreditHistoryRepositoryImpl newInstance(BankNetwork bankNetwork,
      ProductMapper productMapper) {
    return new CreditHistoryRepositoryImpl(bankNetwork, productMapper);
  }
}
