/*
 * Builds FavoriteRouter objects for Dagger by combining PaymentsNavDependencies with an
 * AccrualsRouter. Both come from providers stored at construction. get() asks each in turn,
 * navigation first and then the accruals router, and passes them to newInstance, which calls the
 * constructor. Every get() therefore yields a new FavoriteRouter. When the accruals provider is
 * AccrualsRouter_Factory, every get() also yields a new AccrualsRouter.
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
public final class FavoriteRouter_Factory implements Factory<FavoriteRouter> {
  private final Provider<PaymentsNavDependencies> navigationProvider;

  private final Provider<AccrualsRouter> accrualsRouterProvider;

  public FavoriteRouter_Factory(Provider<PaymentsNavDependencies> navigationProvider,
      Provider<AccrualsRouter> accrualsRouterProvider) {
    this.navigationProvider = navigationProvider;
    this.accrualsRouterProvider = accrualsRouterProvider;
  }

  @Override
  public FavoriteRouter get() {
    // Argument order matches the constructor: navigation first, then accrualsRouter.
    return newInstance(navigationProvider.get(), accrualsRouterProvider.get());
  }

  public static FavoriteRouter_Factory create(
      javax.inject.Provider<PaymentsNavDependencies> navigationProvider,
      javax.inject.Provider<AccrualsRouter> accrualsRouterProvider) {
    // Each javax provider is adapted separately to the Dagger provider type before the constructor
    // stores it.
    return new FavoriteRouter_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(accrualsRouterProvider));
  }

  public static FavoriteRouter_Factory create(
      Provider<PaymentsNavDependencies> navigationProvider,
      Provider<AccrualsRouter> accrualsRouterProvider) {
    return new FavoriteRouter_Factory(navigationProvider, accrualsRouterProvider);
  }

  public static FavoriteRouter newInstance(PaymentsNavDependencies navigation,
      AccrualsRouter accrualsRouter) {
    return new FavoriteRouter(navigation, accrualsRouter);
  }
}
