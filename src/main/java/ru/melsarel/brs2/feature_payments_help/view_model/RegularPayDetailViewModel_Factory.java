/*
 * Supplies RegularPayDetailViewModel instances from five providers: navigation dependencies, the
 * detail and disable use cases, a PaymentHelpViewModelApi and the payments cache. The factory is
 * built once, through a create overload or the constructor, and get() is then called whenever a
 * view model is needed. get() resolves every provider and passes the results in constructor order
 * to newInstance, which calls the view model constructor. Nothing is cached here, so whether the
 * dependencies are shared between view models depends on the providers passed in.
 */
package ru.melsarel.brs2.feature_payments_help.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_payments_help.domain.DisableRegularPayUseCase;
import ru.melsarel.brs2.feature_payments_help.domain.RegularPayDetailUseCase;
import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RegularPayDetailViewModel_Factory implements Factory<RegularPayDetailViewModel> {
  /**
   * Providers are stored instead of resolved values, so each dependency is fetched when get()
   * runs, not when the factory is built.
   */
  private final Provider<PaymentHelpNavDependencies> navigationProvider;

  private final Provider<RegularPayDetailUseCase> getRegularPayDetailProvider;

  private final Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider;

  private final Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  public RegularPayDetailViewModel_Factory(
      Provider<PaymentHelpNavDependencies> navigationProvider,
      Provider<RegularPayDetailUseCase> getRegularPayDetailProvider,
      Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.getRegularPayDetailProvider = getRegularPayDetailProvider;
    this.disableRegularPayUseCaseProvider = disableRegularPayUseCaseProvider;
    this.paymentHelpViewModelApiProvider = paymentHelpViewModelApiProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public RegularPayDetailViewModel get() {
    // Java evaluates these arguments left to right, so the providers are queried in this order; if
    // one throws, the later ones are not called and no view model is created.
    return newInstance(navigationProvider.get(), getRegularPayDetailProvider.get(), disableRegularPayUseCaseProvider.get(), paymentHelpViewModelApiProvider.get(), paymentsCacheProvider.get());
  }

  public static RegularPayDetailViewModel_Factory create(
      javax.inject.Provider<PaymentHelpNavDependencies> navigationProvider,
      javax.inject.Provider<RegularPayDetailUseCase> getRegularPayDetailProvider,
      javax.inject.Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      javax.inject.Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so the constructor
    // receives one provider type; arguments are matched by position, so this order must stay
    // aligned with the constructor's.
    return new RegularPayDetailViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getRegularPayDetailProvider), Providers.asDaggerProvider(disableRegularPayUseCaseProvider), Providers.asDaggerProvider(paymentHelpViewModelApiProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static RegularPayDetailViewModel_Factory create(
      Provider<PaymentHelpNavDependencies> navigationProvider,
      Provider<RegularPayDetailUseCase> getRegularPayDetailProvider,
      Provider<DisableRegularPayUseCase> disableRegularPayUseCaseProvider,
      Provider<PaymentHelpViewModelApi> paymentHelpViewModelApiProvider,
      Provider<PaymentsCache> paymentsCacheProvider) {
    // Overload for callers that already hold Dagger providers; they are stored without wrapping.
    return new RegularPayDetailViewModel_Factory(navigationProvider, getRegularPayDetailProvider, disableRegularPayUseCaseProvider, paymentHelpViewModelApiProvider, paymentsCacheProvider);
  }

  /**
   * Static entry point that builds the view model from already resolved dependencies and bypasses
   * the providers entirely.
   */
  public static RegularPayDetailViewModel newInstance(
      PaymentHelpNavDependencies navigation, RegularPayDetailUseCase getRegularPayDetail,
      DisableRegularPayUseCase disableRegularPayUseCase,
      PaymentHelpViewModelApi paymentHelpViewModelApi, PaymentsCache paymentsCache) {
    return new RegularPayDetailViewModel(navigation, getRegularPayDetail, disableRegularPayUseCase, paymentHelpViewModelApi, paymentsCache);
  }
}
