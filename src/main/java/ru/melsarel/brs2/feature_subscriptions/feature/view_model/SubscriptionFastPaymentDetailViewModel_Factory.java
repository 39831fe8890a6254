/*
 * Builds SubscriptionFastPaymentDetailViewModel objects from six dependencies: navigation, three
 * subscription use cases, a BalanceCache and a PaymentsCache. Each dependency is held as a
 * provider and resolved only inside get(), which passes all six results to newInstance and from
 * there to the view model constructor. Nothing is stored between calls, so every get() creates a
 * new view model along with whatever its providers return at that moment. Both create overloads
 * take the same six providers in the same order; one first adapts javax.inject providers to the
 * dagger provider type. newInstance lets code that already holds the six objects build a view
 * model without any providers.
 */
package ru.melsarel.brs2.feature_subscriptions.feature.view_model;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.BalanceCache;
import ru.melsarel.brs2.feature_payments_help.api.PaymentsCache;
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.FastPaymentSubscriptionDeleteUseCase;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.SubscriptionFastPaymentChangeCreateUseCase;
import ru.melsarel.brs2.feature_subscriptions.feature.domain.SubscriptionsFastPaymentProductListUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionFastPaymentDetailViewModel_Factory implements Factory<SubscriptionFastPaymentDetailViewModel> {
  // Source of the SubscriptionsNavDependencies passed first to the view model.
  private final Provider<SubscriptionsNavDependencies> navigationProvider;

  private final Provider<SubscriptionsFastPaymentProductListUseCase> productListUseCaseProvider;

  // The field name is kept in step with the constructor parameter it feeds, and the three use case
  // providers keep the same order as in newInstance.
  private final Provider<SubscriptionFastPaymentChangeCreateUseCase> subscriptionSbpChangeCreateUseCaseProvider;

  private final Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteProvider;

  // Its value comes from a provider separate from the one
  // SubscriptionsFastPaymentProductListUseCase_Factory uses, and this factory does not tie the two
  // together.
  private final Provider<BalanceCache> balanceCacheProvider;

  private final Provider<PaymentsCache> paymentsCacheProvider;

  // Only stores the providers, so building this factory constructs no use case or cache.
  public SubscriptionFastPaymentDetailViewModel_Factory(
      Provider<SubscriptionsNavDependencies> navigationProvider,
      Provider<SubscriptionsFastPaymentProductListUseCase> productListUseCaseProvider,
      Provider<SubscriptionFastPaymentChangeCreateUseCase> subscriptionSbpChangeCreateUseCaseProvider,
      Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider) {
    this.navigationProvider = navigationProvider;
    this.productListUseCaseProvider = productListUseCaseProvider;
    this.subscriptionSbpChangeCreateUseCaseProvider = subscriptionSbpChangeCreateUseCaseProvider;
    this.fastPaymentSubscriptionDeleteProvider = fastPaymentSubscriptionDeleteProvider;
    this.balanceCacheProvider = balanceCacheProvider;
    this.paymentsCacheProvider = paymentsCacheProvider;
  }

  @Override
  public SubscriptionFastPaymentDetailViewModel get() {
    // Resolves the six providers left to right on every call. If one throws, the ones already
    // called have run but no view model is built.
    return newInstance(navigationProvider.get(), productListUseCaseProvider.get(), subscriptionSbpChangeCreateUseCaseProvider.get(), fastPaymentSubscriptionDeleteProvider.get(), balanceCacheProvider.get(), paymentsCacheProvider.get());
  }

  public static SubscriptionFastPaymentDetailViewModel_Factory create(
      javax.inject.Provider<SubscriptionsNavDependencies> navigationProvider,
      javax.inject.Provider<SubscriptionsFastPaymentProductListUseCase> productListUseCaseProvider,
      javax.inject.Provider<SubscriptionFastPaymentChangeCreateUseCase> subscriptionSbpChangeCreateUseCaseProvider,
      javax.inject.Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteProvider,
      javax.inject.Provider<BalanceCache> balanceCacheProvider,
      javax.inject.Provider<PaymentsCache> paymentsCacheProvider) {
    // Each of the six javax.inject providers is wrapped on its own before the main constructor
    // runs.
    return new SubscriptionFastPaymentDetailViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(productListUseCaseProvider), Providers.asDaggerProvider(subscriptionSbpChangeCreateUseCaseProvider), Providers.asDaggerProvider(fastPaymentSubscriptionDeleteProvider), Providers.asDaggerProvider(balanceCacheProvider), Providers.asDaggerProvider(paymentsCacheProvider));
  }

  public static SubscriptionFastPaymentDetailViewModel_Factory create(
      Provider<SubscriptionsNavDependencies> navigationProvider,
      Provider<SubscriptionsFastPaymentProductListUseCase> productListUseCaseProvider,
      Provider<SubscriptionFastPaymentChangeCreateUseCase> subscriptionSbpChangeCreateUseCaseProvider,
      Provider<FastPaymentSubscriptionDeleteUseCase> fastPaymentSubscriptionDeleteProvider,
      Provider<BalanceCache> balanceCacheProvider, Provider<PaymentsCache> paymentsCacheProvider) {
    // Takes dagger providers directly; any provider it receives is used as is.
    return new SubscriptionFastPaymentDetailViewModel_Factory(navigationProvider, productListUseCaseProvider, subscriptionSbpChangeCreateUseCaseProvider, fastPaymentSubscriptionDeleteProvider, balanceCacheProvider, paymentsCacheProvider);
  }

  // The argument order must match the view model constructor. All six parameter types differ, so a
  // misordering fails to compile instead of silently swapping values.
  public static SubscriptionFastPaymentDetailViewModel newInstance(
      SubscriptionsNavDependencies navigation,
      SubscriptionsFastPaymentProductListUseCase productListUseCase,
      SubscriptionFastPaymentChangeCreateUseCase subscriptionSbpChangeCreateUseCase,
      FastPaymentSubscriptionDeleteUseCase fastPaymentSubscriptionDelete,
      BalanceCache balanceCache, PaymentsCache paymentsCache) {
    return new SubscriptionFastPaymentDetailViewModel(navigation, productListUseCase, subscriptionSbpChangeCreateUseCase, fastPaymentSubscriptionDelete, balanceCache, paymentsCache);
  }
}
