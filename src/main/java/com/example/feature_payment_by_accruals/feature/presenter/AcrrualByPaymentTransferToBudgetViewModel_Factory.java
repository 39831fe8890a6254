/*
 * Builds AcrrualByPaymentTransferToBudgetViewModel objects for Dagger's Factory contract from nine
 * providers held in final fields. The constructor only stores the providers. get() asks each one
 * for a value in field order and hands the nine results to newInstance, which calls the view model
 * constructor. The two static create overloads are how a factory is built: one adapts javax.inject
 * providers, and the other takes dagger.internal providers directly. Apart from the provider
 * fields nothing is kept between calls, so each get() produces a new view model object.
 */
package com.example.feature_payment_by_accruals.feature.presenter;

import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinUseCase;
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetCreateUseCase;
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase;

/**
 * Both metadata annotations carry no values, so no scope and no qualifier is recorded for this
 * view model binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AcrrualByPaymentTransferToBudgetViewModel_Factory implements Factory<AcrrualByPaymentTransferToBudgetViewModel> {
  // Each field holds a provider rather than a resolved dependency, so nothing is looked up until
  // get() runs. The field order matches the parameter order that newInstance passes on to the view
  // model.
  private final Provider<PaymentByAccrualsNavDependencies> navigationProvider;

  private final Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider;

  private final Provider<ProductListUseCase> productListUseCaseProvider;

  private final Provider<ExternalCommissionUseCase> commissionUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider;

  private final Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  // Stores the providers as given, with no null checks and no calls on them. A null provider only
  // fails later, with a NullPointerException at the first get().
  public AcrrualByPaymentTransferToBudgetViewModel_Factory(
      Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.accrualByUinUseCaseProvider = accrualByUinUseCaseProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.commissionUseCaseProvider = commissionUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.removeAccrualFromPaymentsCacheStateUseCaseProvider = removeAccrualFromPaymentsCacheStateUseCaseProvider;
    this.transferToBudgetCreateUseCaseProvider = transferToBudgetCreateUseCaseProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public AcrrualByPaymentTransferToBudgetViewModel get() {
    // Java evaluates arguments left to right, so the providers are called in field order. If one
    // throws, the later ones are not called and no view model is built. Every call reaches
    // newInstance and so a fresh constructor call: two get() calls give two separate view model
    // objects. Whether the dependencies inside them are shared depends on what each provider
    // returns.
    return newInstance(navigationProvider.get(), accrualByUinUseCaseProvider.get(), productListUseCaseProvider.get(), commissionUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), balanceCacheProvider.get(), removeAccrualFromPaymentsCacheStateUseCaseProvider.get(), transferToBudgetCreateUseCaseProvider.get(), paymentsCacheProvider.get());
  }

  // Overload for javax.inject providers. Each is wrapped by Providers.asDaggerProvider so that all
  // stored fields share the dagger.internal.Provider type. After that the factory behaves exactly
  // like one built by the other overload.
  public static AcrrualByPaymentTransferToBudgetViewModel_Factory create(
      javax.inject.Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider,
      javax.inject.Provider<ProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      javax.inject.Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    return new AcrrualByPaymentTransferToBudgetViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(accrualByUinUseCaseProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(commissionUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(removeAccrualFromPaymentsCacheStateUseCaseProvider), Providers.asDaggerProvider(transferToBudgetCreateUseCaseProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  // Overload for callers that already hold dagger.internal providers; they go to the constructor
  // unwrapped.
  public static AcrrualByPaymentTransferToBudgetViewModel_Factory create(
      Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      Provider<AccrualByUinUseCase> accrualByUinUseCaseProvider,
      Provider<ProductListUseCase> productListUseCaseProvider,
      Provider<ExternalCommissionUseCase> commissionUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    return new AcrrualByPaymentTransferToBudgetViewModel_Factory(navigationProvider, accrualByUinUseCaseProvider, productListUseCaseProvider, commissionUseCaseProvider, getOperationDocumentUseCaseProvider, balanceCacheProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, transferToBudgetCreateUseCaseProvider, paymentsCacheProvider);
  }

  // Static so a caller with concrete dependencies can build the view model without any providers
  // or factory instance. Arguments pass positionally to the view model constructor, so the order
  // here must stay aligned with that constructor's parameter list.
  public static AcrrualByPaymentTransferToBudgetViewModel newInstance(
      PaymentByAccrualsNavDependencies navigation, AccrualByUinUseCase accrualByUinUseCase,
      ProductListUseCase productListUseCase, ExternalCommissionUseCase commissionUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase, BalanceCache balanceCache,
      RemoveAccrualFromPaymentsCacheStateUseCase removeAccrualFromPaymentsCacheStateUseCase,
      TransferToBudgetCreateUseCase transferToBudgetCreateUseCase, PaymentsCache paymentsCache) {
    return new AcrrualByPaymentTransferToBudgetViewModel(navigation, accrualByUinUseCase, productListUseCase, commissionUseCase, getOperationDocumentUseCase, balanceCache, removeAccrualFromPaymentsCacheStateUseCase, transferToBudgetCreateUseCase, paymentsCache);
  }
}
