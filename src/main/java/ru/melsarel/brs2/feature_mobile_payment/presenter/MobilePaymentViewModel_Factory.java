/*
 * Builds MobilePaymentViewModel instances for Dagger from thirteen providers. The providers cover
 * this feature's receiver identification, payment creation, confirmation, operation documents,
 * templates and payment forms, plus reiteration data, balance caching and two view-model APIs from
 * the payments-help feature. The constructor, or either create overload, only stores the
 * providers. Each get() resolves all thirteen and passes them by position to newInstance, which
 * calls the view model's constructor. The same thirteen-slot order runs through the fields, the
 * constructor, both create overloads, get() and newInstance. Adding or removing a dependency means
 * changing every one of them in step.
 */
package ru.melsarel.brs2.feature_mobile_payment.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_mobile_payment.domain.ConfirmPaymentUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.CreatePaymentUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetOperationDocumentUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetPaymentFormUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.GetTemplateInfoUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByIdUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.IdentifyReceiverByPhoneUseCase;
import ru.melsarel.brs2.feature_mobile_payment.domain.IncrementContactTransferFrequencyUseCase;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.domain.GetReiterationDataUseCase;
import ru.melsarel.brs2.feature_payments_help.view_model.CreateRegularTransferViewModelApi;
import ru.melsarel.brs2.feature_payments_help.view_model.PaymentHelpViewModelApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentViewModel_Factory implements Factory<MobilePaymentViewModel> {
  /**
   * First of the thirteen slots. Field order mirrors the argument order used in get() and
   * newInstance, which keeps the positional wiring easy to check by eye.
   */
  private final Provider<IdentifyReceiverByPhoneUseCase> identifyReceiverByPhoneUseCaseProvider;

  private final Provider<CreatePaymentUseCase> createPaymentUseCaseProvider;

  private final Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider;

  private final Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider;

  private final Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider;

  /**
   * From this slot onward, several providers come from the payments-help feature package rather
   * than this feature's domain package. These are reiteration data, the payment-help view model
   * API, the balance cache and the regular-transfer view model API.
   */
  private final Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider;

  /**
   * Supplies a view-model API object rather than a use case, so the built view model receives
   * another view model's interface as a dependency.
   */
  private final Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider;

  /**
   * Navigation dependencies sit in the eighth slot here, unlike the other factories in this
   * feature, where they come first.
   */
  private final Provider<MobilePaymentNavDependencies> navigationProvider;

  private final Provider<GetTemplateInfoUseCase> getTemplateInfoUseCaseProvider;

  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider;

  /**
   * Supplies IdentifyReceiverByIdUseCase, the twelfth argument passed to newInstance.
   */
  private final Provider<IdentifyReceiverByIdUseCase> identifyReceiverByIdProvider;

  /**
   * Supplies CreateRegularTransferViewModelApi, the thirteenth and last argument.
   */
  private final Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider;

  /**
   * Stores the providers without calling any of them, so constructing this factory resolves
   * nothing. A provider that fails only does so later, inside get().
   */
  public MobilePaymentViewModel_Factory(
      Provider<IdentifyReceiverByPhoneUseCase> identifyReceiverByPhoneUseCaseProvider,
      Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
      Provider<MobilePaymentNavDependencies> navigationProvider,
      Provider<GetTemplateInfoUseCase> getTemplateInfoUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider,
      Provider<IdentifyReceiverByIdUseCase> identifyReceiverByIdProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    this.identifyReceiverByPhoneUseCaseProvider = identifyReceiverByPhoneUseCaseProvider;
    this.createPaymentUseCaseProvider = createPaymentUseCaseProvider;
    this.incrementContactTransferFrequencyUseCaseProvider = incrementContactTransferFrequencyUseCaseProvider;
    this.confirmPaymentUseCaseProvider = confirmPaymentUseCaseProvider;
    this.getOperationDocumentUseCaseProvider = getOperationDocumentUseCaseProvider;
    this.getReiterationDataUseCaseProvider = getReiterationDataUseCaseProvider;
    this.paymentHelpViewModelApiProvider = paymentHelpViewModelApiProvider;
    this.navigationProvider = navigationProvider;
    this.getTemplateInfoUseCaseProvider = getTemplateInfoUseCaseProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.getPaymentFormUseCaseProvider = getPaymentFormUseCaseProvider;
    this.identifyReceiverByIdProvider = identifyReceiverByIdProvider;
    this.createRegularTransferViewModelProvider = createRegularTransferViewModelProvider;
  }

  @Override
  public MobilePaymentViewModel get() {
    // Resolves all thirteen providers in one argument list, and Java evaluates that list left to
    // right. For example, if the fifth provider, for operation documents, throws, the first four
    // providers have already been called and no view model is built. Every successful call returns
    // a new MobilePaymentViewModel.
    return newInstance(identifyReceiverByPhoneUseCaseProvider.get(), createPaymentUseCaseProvider.get(), incrementContactTransferFrequencyUseCaseProvider.get(), confirmPaymentUseCaseProvider.get(), getOperationDocumentUseCaseProvider.get(), getReiterationDataUseCaseProvider.get(), paymentHelpViewModelApiProvider.get(), navigationProvider.get(), getTemplateInfoUseCaseProvider.get(), balanceCacheProvider.get(), getPaymentFormUseCaseProvider.get(), identifyReceiverByIdProvider.get(), createRegularTransferViewModelProvider.get());
  }

  /**
   * Entry point for callers that hold plain javax.inject providers. It exists alongside the
   * Dagger-typed overload below.
   */
  public static MobilePaymentViewModel_Factory create(
      javax.inject.Provider<IdentifyReceiverByPhoneUseCase> identifyReceiverByPhoneUseCaseProvider,
      javax.inject.Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      javax.inject.Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider,
      javax.inject.Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      javax.inject.Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      javax.inject.Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      javax.inject.Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
      javax.inject.Provider<MobilePaymentNavDependencies> navigationProvider,
      javax.inject.Provider<GetTemplateInfoUseCase> getTemplateInfoUseCaseProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider,
      javax.inject.Provider<IdentifyReceiverByIdUseCase> identifyReceiverByIdProvider,
      javax.inject.Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    // Each of the thirteen providers is wrapped separately with Providers.asDaggerProvider, so the
    // fields keep a single Dagger type and get() treats both create paths alike.
    return new MobilePaymentViewModel_Factory(Providers.asDaggerProvider(identifyReceiverByPhoneUseCaseProvider), Providers.asDaggerProvider(createPaymentUseCaseProvider), Providers.asDaggerProvider(incrementContactTransferFrequencyUseCaseProvider), Providers.asDaggerProvider(confirmPaymentUseCaseProvider), Providers.asDaggerProvider(getOperationDocumentUseCaseProvider), Providers.asDaggerProvider(getReiterationDataUseCaseProvider), Providers.asDaggerProvider(paymentHelpViewModelApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getTemplateInfoUseCaseProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(getPaymentFormUseCaseProvider), Providers.asDaggerProvider(identifyReceiverByIdProvider), Providers.asDaggerProvider(createRegularTransferViewModelProvider));
  }

  /**
   * Builds the view model from dependencies that are already resolved, in the same thirteen-slot
   * order. All thirteen parameter types differ, so passing two arguments in swapped positions
   * fails to compile instead of wiring the wrong object.
   */
  public static MobilePaymentViewModel newInstance(
      IdentifyReceiverByPhoneUseCase identifyReceiverByPhoneUseCase,
      CreatePaymentUseCase createPaymentUseCase,
      IncrementContactTransferFrequencyUseCase incrementContactTransferFrequencyUseCase,
      ConfirmPaymentUseCase confirmPaymentUseCase,
      GetOperationDocumentUseCase getOperationDocumentUseCase,
      GetReiterationDataUseCase getReiterationDataUseCase,
      PaymentHelpViewModelApi paymentHelpViewModelApi, MobilePaymentNavDependencies navigation,
      GetTemplateInfoUseCase getTemplateInfoUseCase, BalanceCache balanceCache,
      GetPaymentFormUseCase getPaymentFormUseCase, IdentifyReceiverByIdUseCase identifyReceiverById,
      CreateRegularTransferViewModelApi createRegularTransferViewModel) {
    return new MobilePaymentViewModel(identifyReceiverByPhoneUseCase, createPaymentUseCase, incrementContactTransferFrequencyUseCase, confirmPaymentUseCase, getOperationDocumentUseCase, getReiterationDataUseCase, paymentHelpViewModelApi, navigation, getTemplateInfoUseCase, balanceCache, getPaymentFormUseCase, identifyReceiverById, createRegularTransferViewModel);
  }

  /**
   * Used by callers that already hold Dagger providers. When the arguments are Dagger providers,
   * Java picks this more specific overload, so no wrapping takes place.
   */
  public static MobilePaymentViewModel_Factory create(
      Provider<IdentifyReceiverByPhoneUseCase> identifyReceiverByPhoneUseCaseProvider,
      Provider<CreatePaymentUseCase> createPaymentUseCaseProvider,
      Provider<IncrementContactTransferFrequencyUseCase> incrementContactTransferFrequencyUseCaseProvider,
      Provider<ConfirmPaymentUseCase> confirmPaymentUseCaseProvider,
      Provider<GetOperationDocumentUseCase> getOperationDocumentUseCaseProvider,
      Provider<GetReiterationDataUseCase> getReiterationDataUseCaseProvider,
      Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
      Provider<MobilePaymentNavDependencies> navigationProvider,
      Provider<GetTemplateInfoUseCase> getTemplateInfoUseCaseProvider,
      Provider<BalanceCache> balanceCacheProvider,
      Provider<GetPaymentFormUseCase> getPaymentFormUseCaseProvider,
      Provider<IdentifyReceiverByIdUseCase> identifyReceiverByIdProvider,
      Provider<CreateRegularTransferViewModelApi> createRegularTransferViewModelProvider) {
    return new MobilePaymentViewModel_Factory(identifyReceiverByPhoneUseCaseProvider, createPaymentUseCaseProvider, incrementContactTransferFrequencyUseCaseProvider, confirmPaymentUseCaseProvider, getOperationDocumentUseCaseProvider, getReiterationDataUseCaseProvider, paymentHelpViewModelApiProvider, navigationProvider, getTemplateInfoUseCaseProvider, balanceCacheProvider, getPaymentFormUseCaseProvider, identifyReceiverByIdProvider, createRegularTransferViewModelProvider);
  }
}
