/*
 * Creates PaymentsNewViewModel instances for dependency injection from ten providers, one for each
 * constructor argument. Two create overloads accept either javax.inject or Dagger providers;
 * javax.inject providers are wrapped before storage, so the fields always hold Dagger's Provider
 * type. Each get() fetches one value from every provider in the order the constructor lists them
 * and passes them through newInstance to the constructor. The factory caches nothing, so each call
 * yields a new view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;
import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase;
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter;
import ru.melsarel.brs2.feature_payments.feature.domain.AbroadTransferCountriesUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.PaymentsNewCombineUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.TransferAbroadSbpCheckUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsRouter;
import ru.melsarel.brs2.feature_payments.feature.presentation.view_model.mappers.PaymentsNewMapUseCase;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCacheWithStructure;

/**
 * As a Dagger Factory, this class stands in for a provider of PaymentsNewViewModel. The empty
 * metadata annotations attach no scope or qualifier to this binding.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsNewViewModel_Factory implements Factory<PaymentsNewViewModel> {
  /**
   * Providers are stored unresolved; none of them is asked for a value until get() runs.
   */
  private final Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider;

  /**
   * The field is named combinedAllPaymentsUseCaseProvider even though it supplies
   * PaymentsNewCombineUseCase. Its value goes to newInstance's combinedAllPaymentsUseCase
   * parameter, second in order.
   */
  private final Provider<PaymentsNewCombineUseCase> combinedAllPaymentsUseCaseProvider;

  private final Provider<PaymentsNewMapUseCase> paymentsNewMapUseCaseProvider;

  private final Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider;

  private final Provider<PaymentsRouter> paymentsRouterProvider;

  /**
   * Supplies PaymentsNavDependencies under the name navigationProvider. It sits sixth, between the
   * router and the transfer check use case, and that position must match the constructor.
   */
  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider;

  private final Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider;

  private final Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider;

  /**
   * PrefsManager is the last constructor argument, so its provider is also the last one asked in
   * get().
   */
  private final Provider<PrefsManager> prefsManagerProvider;

  /**
   * Assigns each provider unchanged and does not check for null. A null provider is noticed only
   * when get() calls it and throws a NullPointerException.
   */
  public PaymentsNewViewModel_Factory(
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<PaymentsNewCombineUseCase> combinedAllPaymentsUseCaseProvider,
      Provider<PaymentsNewMapUseCase> paymentsNewMapUseCaseProvider,
      Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      Provider<PaymentsRouter> paymentsRouterProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.paymentsCacheWithStructureProvider = paymentsCacheWithStructureProvider;
    this.combinedAllPaymentsUseCaseProvider = combinedAllPaymentsUseCaseProvider;
    this.paymentsNewMapUseCaseProvider = paymentsNewMapUseCaseProvider;
    this.abroadTransferCountriesUseCaseProvider = abroadTransferCountriesUseCaseProvider;
    this.paymentsRouterProvider = paymentsRouterProvider;
    this.navigationProvider = navigationProvider;
    this.transferAbroadSbpCheckUseCaseProvider = transferAbroadSbpCheckUseCaseProvider;
    this.secondZoneBannerRouterProvider = secondZoneBannerRouterProvider;
    this.closeSecondZoneBannerUseCaseProvider = closeSecondZoneBannerUseCaseProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public PaymentsNewViewModel get() {
    // All ten dependencies are resolved on every call, left to right:
    // paymentsCacheWithStructureProvider first and prefsManagerProvider tenth. If, say, the fourth
    // provider throws, only the first three have been asked, and no view model is returned.
    return newInstance(paymentsCacheWithStructureProvider.get(), combinedAllPaymentsUseCaseProvider.get(), paymentsNewMapUseCaseProvider.get(), abroadTransferCountriesUseCaseProvider.get(), paymentsRouterProvider.get(), navigationProvider.get(), transferAbroadSbpCheckUseCaseProvider.get(), secondZoneBannerRouterProvider.get(), closeSecondZoneBannerUseCaseProvider.get(), prefsManagerProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider before storing it, so both
   * overloads produce factories whose fields share one type.
   */
  public static PaymentsNewViewModel_Factory create(
      javax.inject.Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      javax.inject.Provider<PaymentsNewCombineUseCase> combinedAllPaymentsUseCaseProvider,
      javax.inject.Provider<PaymentsNewMapUseCase> paymentsNewMapUseCaseProvider,
      javax.inject.Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      javax.inject.Provider<PaymentsRouter> paymentsRouterProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      javax.inject.Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      javax.inject.Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new PaymentsNewViewModel_Factory(Providers.asDaggerProvider(paymentsCacheWithStructureProvider), Providers.asDaggerProvider(combinedAllPaymentsUseCaseProvider), Providers.asDaggerProvider(paymentsNewMapUseCaseProvider), Providers.asDaggerProvider(abroadTransferCountriesUseCaseProvider), Providers.asDaggerProvider(paymentsRouterProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(transferAbroadSbpCheckUseCaseProvider), Providers.asDaggerProvider(secondZoneBannerRouterProvider), Providers.asDaggerProvider(closeSecondZoneBannerUseCaseProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  /**
   * Accepts providers that are already Dagger's own type and stores them as they are.
   */
  public static PaymentsNewViewModel_Factory create(
      Provider<PaymentsCacheWithStructure> paymentsCacheWithStructureProvider,
      Provider<PaymentsNewCombineUseCase> combinedAllPaymentsUseCaseProvider,
      Provider<PaymentsNewMapUseCase> paymentsNewMapUseCaseProvider,
      Provider<AbroadTransferCountriesUseCase> abroadTransferCountriesUseCaseProvider,
      Provider<PaymentsRouter> paymentsRouterProvider,
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<TransferAbroadSbpCheckUseCase> transferAbroadSbpCheckUseCaseProvider,
      Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new PaymentsNewViewModel_Factory(paymentsCacheWithStructureProvider, combinedAllPaymentsUseCaseProvider, paymentsNewMapUseCaseProvider, abroadTransferCountriesUseCaseProvider, paymentsRouterProvider, navigationProvider, transferAbroadSbpCheckUseCaseProvider, secondZoneBannerRouterProvider, closeSecondZoneBannerUseCaseProvider, prefsManagerProvider);
  }

  /**
   * Builds the view model from ready instances without any providers. get() funnels through this
   * method, so changing the PaymentsNewViewModel constructor means changing this parameter list
   * and its order in the same way.
   */
  public static PaymentsNewViewModel newInstance(
      PaymentsCacheWithStructure paymentsCacheWithStructure,
      PaymentsNewCombineUseCase combinedAllPaymentsUseCase,
      PaymentsNewMapUseCase paymentsNewMapUseCase,
      AbroadTransferCountriesUseCase abroadTransferCountriesUseCase,
      PaymentsRouter paymentsRouter, PaymentsNavDependencies navigation,
      TransferAbroadSbpCheckUseCase transferAbroadSbpCheckUseCase,
      SecondZoneBannerRouter secondZoneBannerRouter,
      CloseSecondZoneBannerUseCase closeSecondZoneBannerUseCase, PrefsManager prefsManager) {
    return new PaymentsNewViewModel(paymentsCacheWithStructure, combinedAllPaymentsUseCase, paymentsNewMapUseCase, abroadTransferCountriesUseCase, paymentsRouter, navigation, transferAbroadSbpCheckUseCase, secondZoneBannerRouter, closeSecondZoneBannerUseCase, prefsManager);
  }
}
