/*
 * Builds PaymentsSearchByChapterViewModel objects from three dependencies: navigation, a paging
 * search use case and a PaymentsSearchRouteBuilderViewModel. A create overload stores one provider
 * per dependency. get then pulls a value from each provider and passes them to newInstance, which
 * calls the constructor. newInstance can also be called directly with ready objects, bypassing the
 * providers.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.domain.SearchPaymentsPagingUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.PaymentsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsSearchByChapterViewModel_Factory implements Factory<PaymentsSearchByChapterViewModel> {
  // Providers are stored rather than resolved values, so no dependency is looked up until get
  // runs, and every get asks each provider again.
  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<SearchPaymentsPagingUseCase> searchPaymentsPagingUseCaseProvider;

  // Whether two view models built here share one route builder depends on what this provider
  // returns on repeated get calls, not on this factory.
  private final Provider<PaymentsSearchRouteBuilderViewModel> routeBuilderViewModelProvider;

  public PaymentsSearchByChapterViewModel_Factory(
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<SearchPaymentsPagingUseCase> searchPaymentsPagingUseCaseProvider,
      Provider<PaymentsSearchRouteBuilderViewModel> routeBuilderViewModelProvider) {
    this.navigationProvider = navigationProvider;
    this.searchPaymentsPagingUseCaseProvider = searchPaymentsPagingUseCaseProvider;
    this.routeBuilderViewModelProvider = routeBuilderViewModelProvider;
  }

  @Override
  public PaymentsSearchByChapterViewModel get() {
    // Java evaluates arguments left to right, so navigation is fetched first, then the use case,
    // then the route builder; if any provider throws, the constructor is never reached. Each call
    // builds a new view model.
    return newInstance(navigationProvider.get(), searchPaymentsPagingUseCaseProvider.get(), routeBuilderViewModelProvider.get());
  }

  public static PaymentsSearchByChapterViewModel_Factory create(
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<SearchPaymentsPagingUseCase> searchPaymentsPagingUseCaseProvider,
      javax.inject.Provider<PaymentsSearchRouteBuilderViewModel> routeBuilderViewModelProvider) {
    // Each javax.inject.Provider is wrapped by Providers.asDaggerProvider so the constructor
    // receives the dagger.internal.Provider type its fields declare.
    return new PaymentsSearchByChapterViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(searchPaymentsPagingUseCaseProvider), Providers.asDaggerProvider(routeBuilderViewModelProvider));
  }

  public static PaymentsSearchByChapterViewModel_Factory create(
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<SearchPaymentsPagingUseCase> searchPaymentsPagingUseCaseProvider,
      Provider<PaymentsSearchRouteBuilderViewModel> routeBuilderViewModelProvider) {
    // Dagger providers are stored as passed, with no wrapping.
    return new PaymentsSearchByChapterViewModel_Factory(navigationProvider, searchPaymentsPagingUseCaseProvider, routeBuilderViewModelProvider);
  }

  // Sets the argument order of the view model constructor; get must supply its provider values in
  // this same order.
  public static PaymentsSearchByChapterViewModel newInstance(PaymentsNavDependencies navigation,
      SearchPaymentsPagingUseCase searchPaymentsPagingUseCase,
      PaymentsSearchRouteBuilderViewModel routeBuilderViewModel) {
    return new PaymentsSearchByChapterViewModel(navigation, searchPaymentsPagingUseCase, routeBuilderViewModel);
  }
}
