/*
 * Supplies ClearStorageStatesUseCase objects to Dagger from three cache providers: one for
 * payments, one for products and one for payments with structure. get resolves all three and
 * passes them, in constructor order, to newInstance, which is the only constructor call. The same
 * use case type is among the dependencies that AuthByLogin_Factory and AuthByPhone_Factory
 * resolve, so each login or phone authorisation object built by those factories requests one
 * through this path.
 */
package ru.melsarel.brs2.feature_sign.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;
import ru.melsarel.brs2.feature_payments_help.api.ProductsCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClearStorageStatesUseCase_Factory implements Factory<ClearStorageStatesUseCase> {
  private final Provider<PaymentsCache> paymentsCacheProvider;

  /**
   * Feeds the second constructor argument, the ProductsCache.
   */
  private final Provider<ProductsCache> allProductsCacheProvider;

  private final Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider;

  public ClearStorageStatesUseCase_Factory(Provider<PaymentsCache> paymentsCacheProvider,
      Provider<ProductsCache> allProductsCacheProvider,
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider) {
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.allProductsCacheProvider = allProductsCacheProvider;
    this.paymentsCacheWithStructureProvider = paymentsCacheWithStructureProvider;
  }

  @Override
  public ClearStorageStatesUseCase get() {
    // Left-to-right evaluation resolves the payments cache, then the products cache, then the
    // structured payments cache. A new use case is built on every call.
    return newInstance(paymentsCacheProvider.get(), allProductsCacheProvider.get(), paymentsCacheWithStructureProvider.get());
  }

  public static ClearStorageStatesUseCase_Factory create(
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<ProductsCache> allProductsCacheProvider,
      javax.inject.Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider in the same position it
    // will take in the constructor.
    return new ClearStorageStatesUseCase_Factory(Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(allProductsCacheProvider), Providers.asDaggerProvider(paymentsCacheWithStructureProvider));
  }

  public static ClearStorageStatesUseCase_Factory create(
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<ProductsCache> allProductsCacheProvider,
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider) {
    return new ClearStorageStatesUseCase_Factory(paymentsCacheProvider, allProductsCacheProvider, paymentsCacheWithStructureProvider);
  }

  /**
   * PaymentsCache and PaymentsCacheWithStructure are distinct types, so the compiler rejects
   * swapping the first and third arguments.
   */
  public static ClearStorageStatesUseCase newInstance(PaymentsCache paymentsCache,
      ProductsCache allProductsCache, PaymentsCacheWithStructure paymentsCacheWithStructure) {
    return new ClearStorageStatesUseCase(paymentsCache, allProductsCache, paymentsCacheWithStructure);
  }
}
