/*
 * Builds ForeignFastPaymentPurchaseViewModel.Factory objects for Dagger, holding ten dependency
 * providers that each go straight into that Factory. The static create overloads build this
 * factory, wrapping javax.inject providers where needed. get() then passes all ten providers,
 * uncalled, to newInstance, which calls the Factory constructor. No dependency is resolved
 * anywhere in this class. Resolving them is left to the Factory that get() returns. Each get()
 * call yields a new Factory object, and every one of them shares the same provider instances
 * stored here.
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
    "KotlinInternalInJava",
    "cast"
})
public final class ForeignFastPaymentPurchaseViewModel_Factory_Factory implements Factory<ForeignFastPaymentPurchaseViewModel.Factory> {
  private final Provider<QrPaymentsNavDependencies> navigationProvider;

  private final Provider<AddAmountForForeignFastPaymentTransferUseCase> addAmountForForeignFastPaymentTransferUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  // Supplies GetFastPaymentSourceCardsUseCase even though the field is named after a product list;
  // when rewiring, match providers by their type parameter, not by name.
  private final Provider<GetFastPaymentSourceCardsUseCase> productListUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  private final Provider<GetFastPaymentStateUseCase> getFastPaymentStateUseCaseProvider;

  // Supplies PaymentDayLimitUseCase; the "get" prefix in the name has no counterpart in the type.
  private final Provider<PaymentDayLimitUseCase> getPaymentDayLimitUseCaseProvider;

  private final Provider<CheckCardLimitUseCase> checkCardLimitUseCaseProvider;

  private final Provider<CreateQrCodeTransferForeignUseCase> createQrCodeTransferForeignUseCaseProvider;

  private final Provider<CreateFastPaymentPersonalDataAgreementUseCase> createFastPaymentPersonalDataAgreementUseCaseProvider;

  // Stores the ten providers as given, with no null check and without calling any of them, so
  // constructing this factory resolves nothing and cannot fail on a missing binding.
  public ForeignFastPaymentPurchaseViewModel_Factory_Factory(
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
    // Field assignments have no required order; each only copies its own parameter.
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

  // Each call builds a fresh ForeignFastPaymentPurchaseViewModel.Factory around the same stored
  // providers, so two calls give two Factory objects that share every provider; no provider is
  // invoked here, so a failing binding does not surface from this method.
  @Override
  public ForeignFastPaymentPurchaseViewModel.Factory get() {
    return newInstance(navigationProvider, addAmountForForeignFastPaymentTransferUseCaseProvider, balanceCacheProvider, productListUseCaseProvider, getOperationDocumentUseCaseProvider, getFastPaymentStateUseCaseProvider, getPaymentDayLimitUseCaseProvider, checkCardLimitUseCaseProvider, createQrCodeTransferForeignUseCaseProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Overload for callers holding javax.inject providers: each is wrapped with
  // Providers.asDaggerProvider so the fields can keep the dagger.internal.Provider type, and the
  // ten arguments keep the constructor's parameter order.
  public static ForeignFastPaymentPurchaseViewModel_Factory_Factory create(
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
    // Wrapping happens once per provider at creation time, not on every get(), so repeated get()
    // calls add no wrapping cost.
    return new ForeignFastPaymentPurchaseViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(addAmountForForeignFastPaymentTransferUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getFastPaymentStateUseCaseProvider), Providers.asDaggerProvider(getPaymentDayLimitUseCaseProvider), Providers.asDaggerProvider(checkCardLimitUseCaseProvider), Providers.asDaggerProvider(createQrCodeTransferForeignUseCaseProvider), Providers.asDaggerProvider(createFastPaymentPersonalDataAgreementUseCaseProvider));
  }

  // Overload for providers already of type dagger.internal.Provider; Java chooses it over the
  // javax overload for such arguments because it is the more specific signature, so they are
  // stored unwrapped.
  public static ForeignFastPaymentPurchaseViewModel_Factory_Factory create(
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
    return new ForeignFastPaymentPurchaseViewModel_Factory_Factory(navigationProvider, addAmountForForeignFastPaymentTransferUseCaseProvider, balanceCacheProvider, productListUseCaseProvider, getOperationDocumentUseCaseProvider, getFastPaymentStateUseCaseProvider, getPaymentDayLimitUseCaseProvider, checkCardLimitUseCaseProvider, createQrCodeTransferForeignUseCaseProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }

  // Accepts javax.inject.Provider parameters, and get() can pass its dagger.internal.Provider
  // fields here only because that type is a subtype of javax.inject.Provider, which the successful
  // call in get() proves; callers holding plain javax providers can use this directly without any
  // wrapping.
  public static ForeignFastPaymentPurchaseViewModel.Factory newInstance(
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
    // Arguments are positional and must follow the Factory constructor's order; since all ten
    // providers have distinct type parameters, a misordered argument is a compile error rather
    // than a silent mix-up.
    return new ForeignFastPaymentPurchaseViewModel.Factory(navigationProvider, addAmountForForeignFastPaymentTransferUseCaseProvider, balanceCacheProvider, productListUseCaseProvider, getOperationDocumentUseCaseProvider, getFastPaymentStateUseCaseProvider, getPaymentDayLimitUseCaseProvider, checkCardLimitUseCaseProvider, createQrCodeTransferForeignUseCaseProvider, createFastPaymentPersonalDataAgreementUseCaseProvider);
  }
}
