/*
 * Assembles PaymentsSearchRouteBuilderViewModel from a SearchPaymentsRouter and three search use
 * cases, for templates, subscription fast payments and subscription accruals. The four providers
 * are captured when the factory is made. Each get resolves them in a fixed order and hands the
 * results to newInstance, which calls the constructor. The by-chapter and global search view model
 * factories in this package both take a provider of this view model type, so objects built here
 * feed into both screens' view models.
 */
package ru.melsarel.brs2.feature_payments.feature.presentation.view_model.global_search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments.feature.domain.SearchSubscriptionAccrualUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchSubscriptionFastPaymentUseCase;
import ru.melsarel.brs2.feature_payments.feature.domain.SearchTemplateUseCase;
import ru.melsarel.brs2.feature_payments.feature.navigation.SearchPaymentsRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PaymentsSearchRouteBuilderViewModel_Factory implements Factory<PaymentsSearchRouteBuilderViewModel> {
  // Like the three use case providers below, this is read once per get call and never cached here,
  // so each view model gets whatever the provider returns at that moment.
  private final Provider<SearchPaymentsRouter> routerProvider;

  private final Provider<SearchTemplateUseCase> searchTemplateUseCaseProvider;

  private final Provider<SearchSubscriptionFastPaymentUseCase> searchSubscriptionFastPaymentUseCaseProvider;

  private final Provider<SearchSubscriptionAccrualUseCase> searchSubscriptionAccrualUseCaseProvider;

  // Arguments are stored in the same positions get later reads them, router first and accrual use
  // case last.
  public PaymentsSearchRouteBuilderViewModel_Factory(Provider<SearchPaymentsRouter> routerProvider,
      Provider<SearchTemplateUseCase> searchTemplateUseCaseProvider,
      Provider<SearchSubscriptionFastPaymentUseCase> searchSubscriptionFastPaymentUseCaseProvider,
      Provider<SearchSubscriptionAccrualUseCase> searchSubscriptionAccrualUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.searchTemplateUseCaseProvider = searchTemplateUseCaseProvider;
    this.searchSubscriptionFastPaymentUseCaseProvider = searchSubscriptionFastPaymentUseCaseProvider;
    this.searchSubscriptionAccrualUseCaseProvider = searchSubscriptionAccrualUseCaseProvider;
  }

  @Override
  public PaymentsSearchRouteBuilderViewModel get() {
    // With four providers, get makes four lookups in this order: router, template search,
    // subscription fast payment search, then subscription accrual search. A failure in the third
    // lookup, for example, leaves the first two values unused and no view model created. A new
    // view model is returned on every call.
    return newInstance(routerProvider.get(), searchTemplateUseCaseProvider.get(), searchSubscriptionFastPaymentUseCaseProvider.get(), searchSubscriptionAccrualUseCaseProvider.get());
  }

  public static PaymentsSearchRouteBuilderViewModel_Factory create(
      javax.inject.Provider<SearchPaymentsRouter> routerProvider,
      javax.inject.Provider<SearchTemplateUseCase> searchTemplateUseCaseProvider,
      javax.inject.Provider<SearchSubscriptionFastPaymentUseCase> searchSubscriptionFastPaymentUseCaseProvider,
      javax.inject.Provider<SearchSubscriptionAccrualUseCase> searchSubscriptionAccrualUseCaseProvider) {
    // Wraps each of the four javax.inject.Provider arguments with Providers.asDaggerProvider so
    // the fields keep a single provider type whichever overload the caller uses.
    return new PaymentsSearchRouteBuilderViewModel_Factory(Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(searchTemplateUseCaseProvider), Providers.asDaggerProvider(searchSubscriptionFastPaymentUseCaseProvider), Providers.asDaggerProvider(searchSubscriptionAccrualUseCaseProvider));
  }

  public static PaymentsSearchRouteBuilderViewModel_Factory create(
      Provider<SearchPaymentsRouter> routerProvider,
      Provider<SearchTemplateUseCase> searchTemplateUseCaseProvider,
      Provider<SearchSubscriptionFastPaymentUseCase> searchSubscriptionFastPaymentUseCaseProvider,
      Provider<SearchSubscriptionAccrualUseCase> searchSubscriptionAccrualUseCaseProvider) {
    // Takes dagger.internal.Provider arguments and stores them unchanged.
    return new PaymentsSearchRouteBuilderViewModel_Factory(routerProvider, searchTemplateUseCaseProvider, searchSubscriptionFastPaymentUseCaseProvider, searchSubscriptionAccrualUseCaseProvider);
  }

  // Takes the router first and the three use cases after it; reordering these parameters requires
  // the same change in get so that values of the same type still reach the right constructor
  // slots.
  public static PaymentsSearchRouteBuilderViewModel newInstance(SearchPaymentsRouter router,
      SearchTemplateUseCase searchTemplateUseCase,
      SearchSubscriptionFastPaymentUseCase searchSubscriptionFastPaymentUseCase,
      SearchSubscriptionAccrualUseCase searchSubscriptionAccrualUseCase) {
    return new PaymentsSearchRouteBuilderViewModel(router, searchTemplateUseCase, searchSubscriptionFastPaymentUseCase, searchSubscriptionAccrualUseCase);
  }
}
