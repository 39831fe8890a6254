/*
 * Assembles ForeignFastPaymentPurchaseViewModel from ten dependencies, each held behind its own
 * provider. The constructor only stores the providers. get() resolves all ten in constructor
 * parameter order and passes them to newInstance, which calls the view model constructor. Four of
 * the use cases come from this feature's domain package, whose factories appear alongside.
 * BalanceCache is requested here and also by GetFastPaymentSourceCardsUseCase. This class caches
 * nothing, so each get() yields a new view model.
 */
package ru.melsarel.brs2.feature_qr_code_payments.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CreateFastPaymentPersonalDataAgreementUseCase;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.CheckCardLimitUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.PaymentDayLimitUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.AddAmountForForeignFastPaymentTransferUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.CreateQrCodeTransferForeignUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.GetFastPaymentSourceCardsUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.domain.GetFastPaymentStateUseCase;
import ru.melsarel.brs2.feature_qr_code_payments.navigation.QrPaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForeignFastPaymentPurchaseViewModel_Factory implements Factory<ForeignFastPaymentPurchaseViewModel> {
  // The same QrPaymentsNavDependencies type also feeds AgreementSbpViewModel. Whether both receive
  // one instance depends on the binding behind the provider.
  private final Provider<QrPaymentsNavDependencies> navigationProvider;

  private final Provider<AddAmountForForeignFastPaymentTransferUseCase> addAmountForForeignFastPaymentTransferUseCaseProvider;

  // BalanceCache is injected directly here and again inside GetFastPaymentSourceCardsUseCase. The
  // view model and that use case see one cache only if the binding returns the same object each
  // time.
  private final Provider<BalanceCache> balanceCacheProvider;

  // Yields GetFastPaymentSourceCardsUseCase, which the view model constructor receives under the
  // parameter name productListUseCase.
  private final Provider<GetFastPaymentSourceCardsUseCase> productListUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider;

  // Holds a PaymentDayLimitUseCase, which is passed to the constructor as
  // getPaymentDayLimitUseCase.
  private final Provider<PaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider;

  private final Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider;

  private final Provider<CreateQrCodeTransferForeignUseCase> createQrCodeTransferForeignUseCaseProvider;

  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  // Stores the providers without calling any of them, so building this factory neither creates a
  // use case nor resolves any dependency.
  public ForeignFastPaymentPurchaseViewModel_Factory(
      Provider<QrPaymentsNavDependencies> navigationProvider,
      Provider<AddAmountForForeignFastPaymentTransferUseCase> addAmountForForeignFastPaymentTransferUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<GetFastPaymentSourceCardsUseCase> productListUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider,
      Provider<PaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
      Provider<CreateQrCodeTransferForeignUseCase> createQrCodeTransferForeignUseCaseProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.addAmountForForeignFastPaymentTransferUseCaseProvider = addAmountForForeignFastPaymentTransferUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getFastPaymentStateUseCaseProvider = getFastPaymentStateUseCaseProvider;
    this.getPaymentDayLimitUseCaseProvider = getPaymentDayLimitUseCaseProvider;
    this.checkCardLimitUseCaseProvider = checkCardLimitUseCaseProvider;
    this.createQrCodeTransferForeignUseCaseProvider = createQrCodeTransferForeignUseCaseProvider;
    this.createFastPaymentPersonalDataAgreementUseCaseProvider = createFastPaymentPersonalDataAgreementUseCaseProvider;
  }

  @Override
  public ForeignFastPaymentPurchaseViewModel get() {
    // Calls each provider's get() exactly once, left to right, so one view model costs ten
    // provider lookups. If any provider throws, no view model is built and the exception
    // propagates to the caller.
    return newInstance(navigationProvider.get(), addAmountForForeignFastPaymentTransferUseCaseProvider.get(), balanceCacheProvider.get(), productListUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getFastPaymentStateUseCaseProvider.get(), getPaymentDayLimitUseCaseProvider.get(), checkCardLimitUseCaseProvider.get(), createQrCodeTransferForeignUseCaseProvider.get(), createFastPaymentPersonalDataAgreementUseCaseProvider.get());
  }

  public static ForeignFastPaymentPurchaseViewModel_Factory create(
      javax.inject.Provider<QrPaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<AddAmountForForeignFastPaymentTransferUseCase> addAmountForForeignFastPaymentTransferUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<GetFastPaymentSourceCardsUseCase> productListUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider,
      javax.inject.Provider<PaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      javax.inject.Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
      javax.inject.Provider<CreateQrCodeTransferForeignUseCase> createQrCodeTransferForeignUseCaseProvider,
      javax.inject.Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    // Wraps each of the ten javax.inject providers with Providers.asDaggerProvider, keeping them
    // in the same order as the parameters so that each lands in its matching field.
    return new ForeignFastPaymentPurchaseViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(addAmountForForeignFastPaymentTransferUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getFastPaymentStateUseCaseProvider), Providers.asDaggerProvider(getPaymentDayLimitUseCaseProvider), Providers.asDaggerProvider(checkCardLimitUseCaseProvider), Providers.asDaggerProvider(createQrCodeTransferForeignUseCaseProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider));
  }

  public static ForeignFastPaymentPurchaseViewModel_Factory create(
      Provider<QrPaymentsNavDependencies> navigationProvider,
      Provider<AddAmountForForeignFastPaymentTransferUseCase> addAmountForForeignFastPaymentTransferUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<GetFastPaymentSourceCardsUseCase> productListUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider,
      Provider<PaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider,
      Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider,
      Provider<CreateQrCodeTransferForeignUseCase> createQrCodeTransferForeignUseCaseProvider,
      Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider) {
    // Passes dagger providers through untouched.
    return new ForeignFastPaymentPurchaseViewModel_Factory(navigationProvider, addAmountForForeignFastPaymentTransferUseCaseProvider, balanceCacheProvider, productListUseCaseProvider, getOperationDocumentUseCaseProvider, getFastPaymentStateUseCaseProvider, getPaymentDayLimitUseCaseProvider, checkCardLimitUseCaseProvider, createQrCodeTransferForeignUseCaseProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Takes resolved dependencies, not providers, so it can build the view model without a
  // dependency graph. All ten parameter types are distinct, so passing them out of order fails to
  // compile.
  public static ForeignFastPaymentPurchaseViewModel newInstance(QrPaymentsNavDependencies navigation,
      AddAmountForForeignFastPaymentTransferUseCase addAmountForForeignFastPaymentTransferUseCase,
      BalanceCache balanceCache, GetFastPaymentSourceCardsUseCase productListUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      GetFastPaymentStateUseCase getFastPaymentStateUseCase,
      PaymentDayLimitUseCase getPaymentDayLimitUseCase, CheckCardLimitUseCase checkCardLimitUseCase,
      CreateQrCodeTransferForeignUseCase createQrCodeTransferForeignUseCase,
      CreateFastPaymentPersonalDataAgreementUseCase createFastPaymentPersonalDataAgreementUseCase) {
    // Argument order mirrors the view model constructor. A new constructor parameter needs a
    // matching field, constructor argument, parameter in both create overloads, and provider call
    // in get().
    return new ForeignFastPaymentPurchaseViewModel(navigation, addAmountForForeignFastPaymentTransferUseCase, balanceCache, productListUseCase, getOperationDocumentUseCase, getFastPaymentStateUseCase, getPaymentDayLimitUseCase, checkCardLimitUseCase, createQrCodeTransferForeignUseCase, createFastPaymentPersonalDataAgreementUseCase);
  }
}
