/*
 * Supplies PaymentsMyAccrualsViewModel objects to the injection graph from six providers that
 * match the view model's constructor arguments. Either create overload builds the factory;
 * javax.inject providers are wrapped first, while Dagger providers are kept as given. Each get()
 * pulls one value from every provider in constructor order and passes them to newInstance, which
 * calls the constructor. Nothing is cached here, so every get() yields a new view model.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.common_functionality.domain.CloseSecondZoneBannerUseCase;
import ru.melsarel.brs2.common_functionality.navigation.SecondZoneBannerRouter;
import ru.melsarel.brs2.feature_payments.feature.domain.MyAccrualsCombineUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.AccrualsRouter;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments.feature.presentation.model.FavoriteFilter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentsMyAccrualsViewModel_Factory implements Factory<PaymentsMyAccrualsViewModel> {
  /**
   * Only the providers are stored. Their values are fetched again on each get(), so a provider
   * that returns fresh objects gives each view model its own instance.
   */
  private final Provider<FavoriteFilter> favoriteFilterProvider;

  private final Provider<AccrualsRouter> accrualsRouterProvider;

  private final Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider;

  private final Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider;

  private final Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  /**
   * Keeps the providers as given, without null checks. A null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public PaymentsMyAccrualsViewModel_Factory(Provider<FavoriteFilter> favoriteFilterProvider,
      Provider<AccrualsRouter> accrualsRouterProvider,
      Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider,
      Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    this.favoriteFilterProvider = favoriteFilterProvider;
    this.accrualsRouterProvider = accrualsRouterProvider;
    this.secondZoneBannerRouterProvider = secondZoneBannerRouterProvider;
    this.myAccrualsCombineUseCaseProvider = myAccrualsCombineUseCaseProvider;
    this.closeSecondZoneBannerUseCaseProvider = closeSecondZoneBannerUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PaymentsMyAccrualsViewModel get() {
    // Arguments are evaluated left to right, so favoriteFilterProvider is queried first and
    // navigationProvider sixth and last. An exception from any of them stops construction before
    // the view model exists.
    return newInstance(favoriteFilterProvider.get(), accrualsRouterProvider.get(), secondZoneBannerRouterProvider.get(), myAccrualsCombineUseCaseProvider.get(), closeSecondZoneBannerUseCaseProvider.get(), navigationProvider.get());
  }

  /**
   * Adapts javax.inject providers with Providers.asDaggerProvider, so the stored fields always use
   * Dagger's Provider type.
   */
  public static PaymentsMyAccrualsViewModel_Factory create(
      javax.inject.Provider<FavoriteFilter> favoriteFilterProvider,
      javax.inject.Provider<AccrualsRouter> accrualsRouterProvider,
      javax.inject.Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      javax.inject.Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider,
      javax.inject.Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    return new PaymentsMyAccrualsViewModel_Factory(Providers.asDaggerProvider(favoriteFilterProvider), Providers.asDaggerProvider(accrualsRouterProvider), Providers.asDaggerProvider(secondZoneBannerRouterProvider), Providers.asDaggerProvider(myAccrualsCombineUseCaseProvider), Providers.asDaggerProvider(closeSecondZoneBannerUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  /**
   * Takes Dagger providers directly and stores them without wrapping.
   */
  public static PaymentsMyAccrualsViewModel_Factory create(
      Provider<FavoriteFilter> favoriteFilterProvider, Provider<AccrualsRouter> accrualsRouterProvider,
      Provider<SecondZoneBannerRouter> secondZoneBannerRouterProvider,
      Provider<MyAccrualsCombineUseCase> myAccrualsCombineUseCaseProvider,
      Provider<CloseSecondZoneBannerUseCase> closeSecondZoneBannerUseCaseProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    return new PaymentsMyAccrualsViewModel_Factory(favoriteFilterProvider, accrualsRouterProvider, secondZoneBannerRouterProvider, myAccrualsCombineUseCaseProvider, closeSecondZoneBannerUseCaseProvider, navigationProvider);
  }

  /**
   * Calls the constructor with ready instances. Its parameter order must stay in step with the
   * PaymentsMyAccrualsViewModel constructor, because get() passes its values through here
   * positionally.
   */
  public static PaymentsMyAccrualsViewModel newInstance(FavoriteFilter favoriteFilter,
      AccrualsRouter accrualsRouter, SecondZoneBannerRouter secondZoneBannerRouter,
      MyAccrualsCombineUseCase myAccrualsCombineUseCase,
      CloseSecondZoneBannerUseCase closeSecondZoneBannerUseCase, PaymentsNavDependencies navigation) {
    return new PaymentsMyAccrualsViewModel(favoriteFilter, accrualsRouter, secondZoneBannerRouter, myAccrualsCombineUseCase, closeSecondZoneBannerUseCase, navigation);
  }
}
