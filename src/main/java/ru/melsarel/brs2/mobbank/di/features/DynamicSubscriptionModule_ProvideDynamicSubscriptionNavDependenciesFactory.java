/*
 * Builds a DynamicSubscriptionNavDependencies by delegating to
 * DynamicSubscriptionModule.provideDynamicSubscriptionNavDependencies. On each get() the Router is
 * resolved at once, but the PaymentHelpApi and AccrualsApi providers are handed over unresolved,
 * so the module decides whether and when to obtain those values. Every result goes through a null
 * check before it is returned.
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

import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.melsarel.brs2.feature_accruals.api.AccrualsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory implements Factory<DynamicSubscriptionNavDependencies> {
  /**
   * Module instance whose provider method does the actual construction; any state it keeps is
   * shared by every call made through this factory.
   */
  private final DynamicSubscriptionModule module;

  private final Provider<Router> routerProvider;

  /**
   * Kept as a provider rather than a value because get() forwards it to the module without calling
   * get() on it.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<AccrualsApi> accrualsApiProvider;

  public DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory(
      DynamicSubscriptionModule module, Provider<Router> routerProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<AccrualsApi> accrualsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.accrualsApiProvider = accrualsApiProvider;
  }

  @Override
  public DynamicSubscriptionNavDependencies get() {
    // Nothing is cached here: each call resolves the Router again and runs the module method
    // again, so repeated calls can yield distinct objects.
    return provideDynamicSubscriptionNavDependencies(module, routerProvider.get(), paymentHelpApiProvider, accrualsApiProvider);
  }

  /**
   * Overload for javax.inject providers; each one is adapted with Providers.asDaggerProvider so
   * the fields always hold the dagger.internal provider type.
   */
  public static DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory create(
      DynamicSubscriptionModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<AccrualsApi> accrualsApiProvider) {
    return new DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(accrualsApiProvider));
  }

  public static DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory create(
      DynamicSubscriptionModule module, Provider<Router> routerProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<AccrualsApi> accrualsApiProvider) {
    return new DynamicSubscriptionModule_ProvideDynamicSubscriptionNavDependenciesFactory(module, routerProvider, paymentHelpApiProvider, accrualsApiProvider);
  }

  /**
   * Static path that needs no factory instance; checkNotNullFromProvides throws
   * NullPointerException if the module method returns null, so a null never reaches an injection
   * site.
   */
  public static DynamicSubscriptionNavDependencies provideDynamicSubscriptionNavDependencies(
      DynamicSubscriptionModule instance, Router router,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<AccrualsApi> accrualsApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicSubscriptionNavDependencies(router, paymentHelpApiProvider, accrualsApiProvider));
  }
}
