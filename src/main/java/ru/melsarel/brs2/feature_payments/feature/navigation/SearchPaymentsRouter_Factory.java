/*
 * Builds SearchPaymentsRouter objects for Dagger from an AccrualsRouter and
 * PaymentsNavDependencies. Unlike the other router factories in this package, it puts the accruals
 * router first, both in the fields and in the constructor call. get() resolves the accruals
 * router, then the navigation dependencies, and passes them to newInstance. No instance is kept,
 * so each get() creates a new SearchPaymentsRouter.
 */
package ru.melsarel.brs2.feature_payments.feature.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchPaymentsRouter_Factory implements Factory<SearchPaymentsRouter> {
  private final Provider<AccrualsRouter> accrualsRouterProvider;

  private final Provider<PaymentsNavDependencies> navigationProvider;

  public SearchPaymentsRouter_Factory(Provider<AccrualsRouter> accrualsRouterProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    this.accrualsRouterProvider = accrualsRouterProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public SearchPaymentsRouter get() {
    // Keep this argument order in line with the SearchPaymentsRouter constructor. The two
    // parameter types differ, so swapping the arguments would not compile.
    return newInstance(accrualsRouterProvider.get(), navigationProvider.get());
  }

  public static SearchPaymentsRouter_Factory create(
      javax.inject.Provider<AccrualsRouter> accrualsRouterProvider,
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider) {
    return new SearchPaymentsRouter_Factory(Providers.asDaggerProvider(accrualsRouterProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static SearchPaymentsRouter_Factory create(
      Provider<AccrualsRouter> accrualsRouterProvider,
      Provider<PaymentsNavDependencies> navigationProvider) {
    return new SearchPaymentsRouter_Factory(accrualsRouterProvider, navigationProvider);
  }

  public static SearchPaymentsRouter newInstance(AccrualsRouter accrualsRouter,
      PaymentsNavDependencies navigation) {
    return new SearchPaymentsRouter(accrualsRouter, navigation);
  }
}
