/*
 * Produces SubscriptionsNavDependencies by giving SubscriptionsModule a resolved Router and
 * MainNavCommandProvider, plus the PaymentHelpApi provider unresolved. Only the first two are
 * obtained on each get(), so creating the nav dependencies does not build PaymentHelpApi. The
 * result is the navigation input of the SubscriptionsDependencies factory in this package.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory implements Factory<SubscriptionsNavDependencies> {
  private final SubscriptionsModule module;

  private final Provider<Router> routerProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory(SubscriptionsModule module,
      Provider<Router> routerProvider, Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  /**
   * Wraps the router, main-navigation and payment-help javax.inject providers, in that order,
   * before delegating to the constructor.
   */
  public static SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory create(
      SubscriptionsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory(module, Providers.<Router>asDaggerProvider(routerProvider), Providers.<MainNavCommandProvider>asDaggerProvider(mainNavCommandProvider), Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider));
  }

  public static SubscriptionsNavDependencies provideSubscriptionsNavDependencies(
      SubscriptionsModule instance, Router router,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Null from the module method makes checkNotNullFromProvides throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsNavDependencies(router, mainNavCommandProvider, paymentHelpApiProvider));
  }

  public static SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory create(
      SubscriptionsModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SubscriptionsModule_ProvideSubscriptionsNavDependenciesFactory(module, routerProvider, mainNavCommandProvider, paymentHelpApiProvider);
  }

  @Override
  public SubscriptionsNavDependencies get() {
    // The router is resolved first, then mainNavCommandProvider, following argument order.
    // paymentHelpApiProvider is passed through so the module resolves it only when needed.
    return provideSubscriptionsNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get(), paymentHelpApiProvider);
  }
}
