/*
 * Builds PaymentsAddressAccrualsViewModel instances from four providers: an AccrualsRouter, a
 * MyAccrualsCombineUseCase, a CloseSecondZoneBannerUseCase and PaymentsNavDependencies. get()
 * calls each provider in that order and passes the values to newInstance, which invokes the view
 * model constructor. The factory can be created from javax.inject providers, which are wrapped by
 * Providers.asDaggerProvider, or from Dagger's internal providers, which are used unchanged.
 * Holding only the providers, it returns a new view model on every get() call.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsCombineUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsAddressAccrualsViewModel_Factory implements Factory<PaymentsAddressAccrualsViewModel> {
  /**
   * The router comes first here, so the order differs from PaymentsAccrualsViewModel_Factory, and
   * callers must follow this class's own parameter order.
   */
  private final Provider<AccrualsRouter> accrualsRouterProvider;

  private final Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider;

  private final Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  /**
   * Stores the four providers without calling them, so creating the factory has no side effects on
   * the dependency graph.
   */
  public PaymentsAddressAccrualsViewModel_Factory(Provider<AccrualsRouter> accrualsRouterProvider,
      Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider,
      Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    this.accrualsRouterProvider = accrualsRouterProvider;
    this.myAccrualsCombineUseCaseProvider = myAccrualsCombineUseCaseProvider;
    this.closeSecondZoneBannerUseCaseProvider = closeSecondZoneBannerUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PaymentsAddressAccrualsViewModel get() {
    // Resolves the providers left to right at call time. A provider that throws stops the call
    // before the view model is constructed.
    return newInstance(accrualsRouterProvider.get(), myAccrualsCombineUseCaseProvider.get(), closeSecondZoneBannerUseCaseProvider.get(), navigationProvider.get());
  }

  public static PaymentsAddressAccrualsViewModel_Factory create(
      javax.inject.Provider<AccrualsRouter> accrualsRouterProvider,
      javax.inject.Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider,
      javax.inject.Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    // Each javax.inject provider is wrapped once here, so later get() calls use the wrappers
    // directly.
    return new PaymentsAddressAccrualsViewModel_Factory(Providers.asDaggerProvider(accrualsRouterProvider), Providers.asDaggerProvider(myAccrualsCombineUseCaseProvider), Providers.asDaggerProvider(closeSecondZoneBannerUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PaymentsAddressAccrualsViewModel_Factory create(
      Provider<AccrualsRouter> accrualsRouterProvider,
      Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider,
      Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    // Passes Dagger-internal providers through unchanged.
    return new PaymentsAddressAccrualsViewModel_Factory(accrualsRouterProvider, myAccrualsCombineUseCaseProvider, closeSecondZoneBannerUseCaseProvider, navigationProvider);
  }

  /**
   * Builds the view model directly from resolved dependencies, bypassing the providers entirely.
   */
  public static PaymentsAddressAccrualsViewModel newInstance(AccrualsRouter accrualsRouter,
      MyAccrualsCombineUseCase myAccrualsCombineUseCase,
      CloseSecondZoneBannerUseCase closeSecondZoneBannerUseCase,
      PaymentsNavDependencies navigation) {
    // The constructor receives the arguments in exactly this order, so any change to the
    // dependencies must be mirrored in the fields, the constructor, get() and both create
    // overloads.
    return new PaymentsAddressAccrualsViewModel(accrualsRouter, myAccrualsCombineUseCase, closeSecondZoneBannerUseCase, navigation);
  }
}
