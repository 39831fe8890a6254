/*
 * Builds the top-level PaymentsSearchViewModel from six dependencies: a transfer products
 * recommendation use case, a chapters search use case, an all-chapters search use case, the route
 * builder view model, an app link handler and navigation. The providers are captured once, and
 * each get resolves all six and passes them to newInstance for construction. The route builder and
 * navigation types are also requested by the by-chapter view model factory, so the same provider
 * objects can feed both view models. Whether they end up sharing instances is decided by those
 * providers.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.core_app_links_api.AppLinkHandler;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsByAllChaptersUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsChaptersUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.TransferProductsRecommendationUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsSearchViewModel_Factory implements Factory<PaymentsSearchViewModel> {
  // Each of the six provider fields is final and set only in the constructor, so a factory
  // instance always resolves the same set of providers.
  private final Provider<TransferProductsRecommendationUseCase> transferProductsRecommendationUseCaseProvider;

  private final Provider<SearchPaymentsChaptersUseCase> searchPaymentsChaptersUseCaseProvider;

  private final Provider<SearchPaymentsByAllChaptersUseCase> searchPaymentsByAllChaptersUseCaseProvider;

  // Supplies the same PaymentsSearchRouteBuilderViewModel type that the by-chapter factory
  // consumes.
  private final Provider<PaymentsSearchRouteBuilderViewModel> routeBuilderViewModelProvider;

  // AppLinkHandler comes from the core app links API module rather than the payments feature, and
  // is resolved like any other dependency.
  private final Provider<AppLinkHandler> appLinkHandlerProvider;

  // Navigation is the last parameter here but the first in the by-chapter factory, so the two
  // factories fetch it at different points in their lookup sequence.
  private final Provider<PaymentsNavDependencies> navigationProvider;

  // Parameter order here matches the field order and the lookup order in get.
  public PaymentsSearchViewModel_Factory(
      Provider<TransferProductsRecommendationUseCase> transferProductsRecommendationUseCaseProvider,
      Provider<SearchPaymentsChaptersUseCase> searchPaymentsChaptersUseCaseProvider,
      Provider<SearchPaymentsByAllChaptersUseCase> searchPaymentsByAllChaptersUseCaseProvider,
      Provider<PaymentsSearchRouteBuilderViewModel> routeBuilderViewModelProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    this.transferProductsRecommendationUseCaseProvider = transferProductsRecommendationUseCaseProvider;
    this.searchPaymentsChaptersUseCaseProvider = searchPaymentsChaptersUseCaseProvider;
    this.searchPaymentsByAllChaptersUseCaseProvider = searchPaymentsByAllChaptersUseCaseProvider;
    this.routeBuilderViewModelProvider = routeBuilderViewModelProvider;
    this.appLinkHandlerProvider = appLinkHandlerProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PaymentsSearchViewModel get() {
    // Six lookups run left to right. The recommendation use case is fetched first and navigation
    // sixth, so an exception from the fifth provider (app links) happens after four dependencies
    // are already obtained, and no view model results. Each call constructs a new view model.
    return newInstance(transferProductsRecommendationUseCaseProvider.get(), searchPaymentsChaptersUseCaseProvider.get(), searchPaymentsByAllChaptersUseCaseProvider.get(), routeBuilderViewModelProvider.get(), appLinkHandlerProvider.get(), navigationProvider.get());
  }

  public static PaymentsSearchViewModel_Factory create(
      javax.inject.Provider<TransferProductsRecommendationUseCase> transferProductsRecommendationUseCaseProvider,
      javax.inject.Provider<SearchPaymentsChaptersUseCase> searchPaymentsChaptersUseCaseProvider,
      javax.inject.Provider<SearchPaymentsByAllChaptersUseCase> searchPaymentsByAllChaptersUseCaseProvider,
      javax.inject.Provider<PaymentsSearchRouteBuilderViewModel> routeBuilderViewModelProvider,
      javax.inject.Provider<AppLinkHandler> appLinkHandlerProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    // Converts all six javax.inject.Provider arguments with Providers.asDaggerProvider before
    // storing them, keeping the fields uniform.
    return new PaymentsSearchViewModel_Factory(Providers.asDaggerProvider(transferProductsRecommendationUseCaseProvider), Providers.asDaggerProvider(searchPaymentsChaptersUseCaseProvider), Providers.asDaggerProvider(searchPaymentsByAllChaptersUseCaseProvider), Providers.asDaggerProvider(routeBuilderViewModelProvider), Providers.asDaggerProvider(appLinkHandlerProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PaymentsSearchViewModel_Factory create(
      Provider<TransferProductsRecommendationUseCase> transferProductsRecommendationUseCaseProvider,
      Provider<SearchPaymentsChaptersUseCase> searchPaymentsChaptersUseCaseProvider,
      Provider<SearchPaymentsByAllChaptersUseCase> searchPaymentsByAllChaptersUseCaseProvider,
      Provider<PaymentsSearchRouteBuilderViewModel> routeBuilderViewModelProvider,
      Provider<AppLinkHandler> appLinkHandlerProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    // Stores dagger.internal.Provider arguments unchanged.
    return new PaymentsSearchViewModel_Factory(transferProductsRecommendationUseCaseProvider, searchPaymentsChaptersUseCaseProvider, searchPaymentsByAllChaptersUseCaseProvider, routeBuilderViewModelProvider, appLinkHandlerProvider, navigationProvider);
  }

  // Mirrors the view model constructor's parameter list exactly; get depends on this order.
  public static PaymentsSearchViewModel newInstance(
      TransferProductsRecommendationUseCase transferProductsRecommendationUseCase,
      SearchPaymentsChaptersUseCase searchPaymentsChaptersUseCase,
      SearchPaymentsByAllChaptersUseCase searchPaymentsByAllChaptersUseCase,
      PaymentsSearchRouteBuilderViewModel routeBuilderViewModel, AppLinkHandler appLinkHandler,
      PaymentsNavDependencies navigation) {
    return new PaymentsSearchViewModel(transferProductsRecommendationUseCase, searchPaymentsChaptersUseCase, searchPaymentsByAllChaptersUseCase, routeBuilderViewModel, appLinkHandler, navigation);
  }
}
