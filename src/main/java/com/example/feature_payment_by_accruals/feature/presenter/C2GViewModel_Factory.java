/*
 * Supplies C2GViewModel objects through Dagger's Factory contract, drawing on fifteen providers
 * held in final fields. Construction only records the providers. get() asks every provider for a
 * value in field order and forwards the fifteen results to newInstance, which calls the view model
 * constructor. The two static create overloads build the factory: one wraps javax.inject providers
 * with Providers.asDaggerProvider, and the other takes dagger.internal providers unchanged. The
 * view model receives two product-list use cases, plus create and confirm use cases for both the
 * C2g and TransferToBudget paths, so this factory makes no choice between those variants.
 */
package com.example.feature_payment_by_accruals.feature.presenter;

import com.example.feature_payment_by_accruals.feature.domain.AccrualByUinAndSbpUseCase;
import com.example.feature_payment_by_accruals.feature.domain.C2gProductListUseCase;
import com.example.feature_payment_by_accruals.feature.domain.C2gTransferConfirmUseCase;
import com.example.feature_payment_by_accruals.feature.domain.C2gTransferCreateUseCase;
import com.example.feature_payment_by_accruals.feature.domain.SbpUseCase;
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetConfirmUseCase;
import com.example.feature_payment_by_accruals.feature.domain.TransferToBudgetCreateUseCase;
import com.example.feature_payment_by_accruals.feature.navigation.PaymentByAccrualsNavDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.ExternalCommissionUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.ProductListUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RemoveAccrualFromPaymentsCacheStateUseCase;

/**
 * Both metadata annotations carry no values, so no scope and no qualifier is recorded for the
 * C2GViewModel binding.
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
public final class C2GViewModel_Factory implements Factory<C2GViewModel> {
  // Provider fields line up one for one with the parameters newInstance passes to C2GViewModel.
  // The factory keeps them for its whole lifetime and calls each of them again on every get().
  private final Provider<PaymentByAccrualsNavDependencies> navigationProvider;

  private final Provider<AccrualByUinAndSbpUseCase> accrualByUinAndSbpUseCaseProvider;

  private final Provider<SbpUseCase> sbpUseCaseProvider;

  // Two product-list providers sit side by side with distinct types. The one named default has the
  // same ProductListUseCase type that the budget-transfer factory in this package injects.
  private final Provider<C2gProductListUseCase> c2gProductListUseCaseProvider;

  private final Provider<ProductListUseCase> defaultProductListUseCaseProvider;

  private final Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider;

  // Create use cases for both paths are injected together. Their types differ, so each argument
  // position in get() and newInstance accepts exactly one of them.
  private final Provider<C2gTransferCreateUseCase> c2gTransferCreateUseCaseProvider;

  private final Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider;

  // Confirm use cases likewise come in a C2g form and a TransferToBudget form, each in its own
  // argument position.
  private final Provider<C2gTransferConfirmUseCase> c2gTransferConfirmUseCaseProvider;

  private final Provider<TransferToBudgetConfirmUseCase> transferToBudgetConfirmUseCaseProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  // Last of the fifteen dependencies. Among the two factories in this package, only this one
  // injects this use case type.
  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  // Stores the fifteen providers as given, with no null checks and no calls on them. A null
  // provider surfaces only as a NullPointerException at the first get().
  public C2GViewModel_Factory(Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      Provider<AccrualByUinAndSbpUseCase> accrualByUinAndSbpUseCaseProvider,
      Provider<SbpUseCase> sbpUseCaseProvider,
      Provider<C2gProductListUseCase> c2gProductListUseCaseProvider,
      Provider<ProductListUseCase> defaultProductListUseCaseProvider,
      Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      Provider<C2gTransferCreateUseCase> c2gTransferCreateUseCaseProvider,
      Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider,
      Provider<C2gTransferConfirmUseCase> c2gTransferConfirmUseCaseProvider,
      Provider<TransferToBudgetConfirmUseCase> transferToBudgetConfirmUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.accrualByUinAndSbpUseCaseProvider = accrualByUinAndSbpUseCaseProvider;
    this.sbpUseCaseProvider = sbpUseCaseProvider;
    this.c2gProductListUseCaseProvider = c2gProductListUseCaseProvider;
    this.defaultProductListUseCaseProvider = defaultProductListUseCaseProvider;
    this.externalCommissionUseCaseProvider = externalCommissionUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.removeAccrualFromPaymentsCacheStateUseCaseProvider = removeAccrualFromPaymentsCacheStateUseCaseProvider;
    this.c2gTransferCreateUseCaseProvider = c2gTransferCreateUseCaseProvider;
    this.transferToBudgetCreateUseCaseProvider = transferToBudgetCreateUseCaseProvider;
    this.c2gTransferConfirmUseCaseProvider = c2gTransferConfirmUseCaseProvider;
    this.transferToBudgetConfirmUseCaseProvider = transferToBudgetConfirmUseCaseProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
    this.createFastPaymentPersonalDataAgreementUseCaseProvider = createFastPaymentPersonalDataAgreementUseCaseProvider;
  }

  @Override
  public C2GViewModel get() {
    // Arguments are evaluated left to right, so the fifteen provider calls run in field order. An
    // exception from any of them stops the rest and no view model is built. Each successful call
    // ends in a new constructor call, so repeated get() calls never return the same C2GViewModel
    // object. Whether the injected dependencies are shared across calls depends on what each
    // provider returns.
    return newInstance(navigationProvider.get(), accrualByUinAndSbpUseCaseProvider.get(), sbpUseCaseProvider.get(), c2gProductListUseCaseProvider.get(), defaultProductListUseCaseProvider.get(), externalCommissionUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), balanceCacheProvider.get(), removeAccrualFromPaymentsCacheStateUseCaseProvider.get(), c2gTransferCreateUseCaseProvider.get(), transferToBudgetCreateUseCaseProvider.get(), c2gTransferConfirmUseCaseProvider.get(), transferToBudgetConfirmUseCaseProvider.get(), paymentsCacheProvider.get(), createFastPaymentPersonalDataAgreementUseCaseProvider.get());
  }

  // Overload for javax.inject providers. Every argument is wrapped by Providers.asDaggerProvider
  // so that all fields share the dagger.internal.Provider type. The resulting factory then works
  // exactly like one built by the other overload.
  public static C2GViewModel_Factory create(
      javax.inject.Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      javax.inject.Provider<AccrualByUinAndSbpUseCase> accrualByUinAndSbpUseCaseProvider,
      javax.inject.Provider<SbpUseCase> sbpUseCaseProvider,
      javax.inject.Provider<C2gProductListUseCase> c2gProductListUseCaseProvider,
      javax.inject.Provider<ProductListUseCase> defaultProductListUseCaseProvider,
      javax.inject.Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      javax.inject.Provider<C2gTransferCreateUseCase> c2gTransferCreateUseCaseProvider,
      javax.inject.Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider,
      javax.inject.Provider<C2gTransferConfirmUseCase> c2gTransferConfirmUseCaseProvider,
      javax.inject.Provider<TransferToBudgetConfirmUseCase> transferToBudgetConfirmUseCaseProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new C2GViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(accrualByUinAndSbpUseCaseProvider), Providers.asDaggerProvider(sbpUseCaseProvider), Providers.asDaggerProvider(c2gProductListUseCaseProvider), Providers.asDaggerProvider(defaultProductListUseCaseProvider), Providers.asDaggerProvider(externalCommissionUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(removeAccrualFromPaymentsCacheStateUseCaseProvider), Providers.asDaggerProvider(c2gTransferCreateUseCaseProvider), Providers.asDaggerProvider(transferToBudgetCreateUseCaseProvider), Providers.asDaggerProvider(c2gTransferConfirmUseCaseProvider), Providers.asDaggerProvider(transferToBudgetConfirmUseCaseProvider), Providers.asDaggerProvider(paymentsCacheProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider));
  }

  // Overload for callers already holding dagger.internal providers; it forwards them to the
  // constructor without wrapping.
  public static C2GViewModel_Factory create(
      Provider<PaymentByAccrualsNavDependencies> navigationProvider,
      Provider<AccrualByUinAndSbpUseCase> accrualByUinAndSbpUseCaseProvider,
      Provider<SbpUseCase> sbpUseCaseProvider,
      Provider<C2gProductListUseCase> c2gProductListUseCaseProvider,
      Provider<ProductListUseCase> defaultProductListUseCaseProvider,
      Provider<ExternalCommissionUseCase> externalCommissionUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<RemoveAccrualFromPaymentsCacheStateUseCase> removeAccrualFromPaymentsCacheStateUseCaseProvider,
      Provider<C2gTransferCreateUseCase> c2gTransferCreateUseCaseProvider,
      Provider<TransferToBudgetCreateUseCase> transferToBudgetCreateUseCaseProvider,
      Provider<C2gTransferConfirmUseCase> c2gTransferConfirmUseCaseProvider,
      Provider<TransferToBudgetConfirmUseCase> transferToBudgetConfirmUseCaseProvider,
      Provider<PaymentsCache> paymentsCacheProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    return new C2GViewModel_Factory(navigationProvider, accrualByUinAndSbpUseCaseProvider, sbpUseCaseProvider, c2gProductListUseCaseProvider, defaultProductListUseCaseProvider, externalCommissionUseCaseProvider, getOperationDocumentUseCaseProvider, balanceCacheProvider, removeAccrualFromPaymentsCacheStateUseCaseProvider, c2gTransferCreateUseCaseProvider, transferToBudgetCreateUseCaseProvider, c2gTransferConfirmUseCaseProvider, transferToBudgetConfirmUseCaseProvider, paymentsCacheProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Static so tests or callers with concrete dependencies can build the view model without
  // providers. All fifteen parameter types differ from one another, and they are passed
  // positionally, so their order must stay aligned with the C2GViewModel constructor.
  public static C2GViewModel newInstance(PaymentByAccrualsNavDependencies navigation,
      AccrualByUinAndSbpUseCase accrualByUinAndSbpUseCase, SbpUseCase sbpUseCase,
      C2gProductListUseCase c2gProductListUseCase, ProductListUseCase defaultProductListUseCase,
      ExternalCommissionUseCase externalCommissionUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase, BalanceCache balanceCache,
      RemoveAccrualFromPaymentsCacheStateUseCase removeAccrualFromPaymentsCacheStateUseCase,
      C2gTransferCreateUseCase c2gTransferCreateUseCase,
      TransferToBudgetCreateUseCase transferToBudgetCreateUseCase,
      C2gTransferConfirmUseCase c2gTransferConfirmUseCase,
      TransferToBudgetConfirmUseCase transferToBudgetConfirmUseCase, PaymentsCache paymentsCache,
      CreateFastPaymentPersonalDataAgreementUseCase createFastPaymentPersonalDataAgreementUseCase) {
    // Every argument goes straight to the constructor with no checks, so null handling is left
    // entirely to C2GViewModel.
    return new C2GViewModel(navigation, accrualByUinAndSbpUseCase, sbpUseCase, c2gProductListUseCase, defaultProductListUseCase, externalCommissionUseCase, getOperationDocumentUseCase, balanceCache, removeAccrualFromPaymentsCacheStateUseCase, c2gTransferCreateUseCase, transferToBudgetCreateUseCase, c2gTransferConfirmUseCase, transferToBudgetConfirmUseCase, paymentsCache, createFastPaymentPersonalDataAgreementUseCase);
  }
}
