/*
 * Builds a StandardPaymentByAccrualsViewModel for Dagger from nine providers: navigation
 * dependencies, six use cases and two caches. The providers are stored at construction and nothing
 * is resolved until get() runs. Each get() then asks every provider for a value in a fixed order
 * and passes the results to newInstance, which calls the view model constructor. The two static
 * create overloads are the entry points: one takes javax.inject providers and adapts them, the
 * other takes Dagger's own providers unchanged. newInstance also lets callers build the view model
 * from ready-made dependencies without any providers.
 */
package ru.melsarel.brs2.feature_standard_payment.feature.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.CreatePaymentUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentCommissionUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.domain.GetPaymentFormAccrualsUseCase;
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class StandardPaymentByAccrualsViewModel_Factory implements Factory<StandardPaymentByAccrualsViewModel> {
  // Each field holds a supplier rather than an instance. The provider decides whether repeated
  // get() calls share one object or yield fresh ones; this factory does not decide that.
  private final Provider<StandardPaymentNavDependencies> navigationProvider;

  private final Provider<GetPaymentFormAccrualsUseCase> getPaymentFormAccrualsUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider;

  private final Provider<CreatePaymentUseCase> createPaymentUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Last of the nine providers. Its position must match the last parameter of newInstance and of
  // the view model constructor.
  private final Provider<PaymentsCache> paymentsCacheProvider;

  // Only stores the providers and does not check them for null. A null provider therefore fails
  // later, when get() dereferences it, not here.
  public StandardPaymentByAccrualsViewModel_Factory(
      Provider<StandardPaymentNavDependencies> navigationProvider,
      Provider<GetPaymentFormAccrualsUseCase> getPaymentFormAccrualsUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider,
      Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.getPaymentFormAccrualsUseCaseProvider = getPaymentFormAccrualsUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.getPaymentCommissionUseCaseProvider = getPaymentCommissionUseCaseProvider;
    this.createPaymentUseCaseProvider = createPaymentUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.removeAccrualFromPaymentsCacheStateUseCaseProvider = removeAccrualFromPaymentsCacheStateUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  // Resolves all nine dependencies on every call and returns a new view model each time, so two
  // get() calls never return the same instance. The provider calls run left to right in argument
  // order. If one throws, the providers before it have already been resolved and no view model is
  // made.
  @Override
  public StandardPaymentByAccrualsViewModel get() {
    return newInstance(navigationProvider.get(), getPaymentFormAccrualsUseCaseProvider.get(), productListUseCaseProvider.get(), getPaymentCommissionUseCaseProvider.get(), createPaymentUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), removeAccrualFromPaymentsCacheStateUseCaseProvider.get(), balanceCacheProvider.get(), paymentsCacheProvider.get());
  }

  // Overload for javax.inject providers. Providers.asDaggerProvider wraps each one so the
  // constructor, which accepts only dagger.internal.Provider, can store it. The argument order is
  // the same as in the constructor.
  public static StandardPaymentByAccrualsViewModel_Factory create(
      javax.inject.Provider<StandardPaymentNavDependencies> navigationProvider,
      javax.inject.Provider<GetPaymentFormAccrualsUseCase> getPaymentFormAccrualsUseCaseProvider,
      javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider,
      javax.inject.Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new StandardPaymentByAccrualsViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getPaymentFormAccrualsUseCaseProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(getPaymentCommissionUseCaseProvider), Providers.asDaggerProvider(createPaymentUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(removeAccrualFromPaymentsCacheStateUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  // Overload for callers that already hold dagger.internal.Provider values. It passes them
  // straight through, with no wrapping.
  public static StandardPaymentByAccrualsViewModel_Factory create(
      Provider<StandardPaymentNavDependencies> navigationProvider,
      Provider<GetPaymentFormAccrualsUseCase> getPaymentFormAccrualsUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<GetPaymentCommissionUseCase> getPaymentCommissionUseCaseProvider,
      Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider) {
    return new StandardPaymentByAccrualsViewModel_Factory(navigationProvider, getPaymentFormAccrualsUseCaseProvider, productListUseCaseProvider, getPaymentCommissionUseCaseProvider, createPaymentUseCaseProvider, getOperationDocumentUseCaseProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, balanceCacheProvider, paymentsCacheProvider);
  }

  // Plain constructor call with no provider lookups, usable with dependencies obtained elsewhere.
  // It is the single place where the argument order for StandardPaymentByAccrualsViewModel is
  // fixed, so a change to that constructor's parameters must be mirrored here, in get(), in both
  // create methods and in the factory constructor.
  public static StandardPaymentByAccrualsViewModel newInstance(
      StandardPaymentNavDependencies navigation,
      GetPaymentFormAccrualsUseCase getPaymentFormAccrualsUseCase,
      ProductListUseCase productListUseCase,
      GetPaymentCommissionUseCase getPaymentCommissionUseCase,
      CreatePaymentUseCase createPaymentUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      RemoveAccrualFromPaymentsCacheStateUseCase removeAccrualFromPaymentsCacheStateUseCase,
      BalanceCache balanceCache, PaymentsCache paymentsCache) {
    return new StandardPaymentByAccrualsViewModel(navigation, getPaymentFormAccrualsUseCase, productListUseCase, getPaymentCommissionUseCase, createPaymentUseCase, getOperationDocumentUseCase, removeAccrualFromPaymentsCacheStateUseCase, balanceCache, paymentsCache);
  }
}
