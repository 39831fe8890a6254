/*
 * Supplies Me2meNavDependencies by passing a Cicerone Router, a MainNavCommandProvider and
 * providers for ProfileTransfersApi and PaymentHelpApi to
 * Me2meModule.providesMe2meNavDependencies. The router and command provider are resolved on every
 * get call, while the two API providers are passed through unresolved, leaving the module to
 * decide when to request them. The module's return value is checked for null and is not cached, so
 * repeated get calls repeat the module call.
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

import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Me2meModule_ProvidesMe2meNavDependenciesFactory implements Factory<Me2meNavDependencies> {
  private final Me2meModule module;

  private final Provider<Router> routerProvider;

  private final Provider<ProfileTransfersApi> profileTransfersApiProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  /**
   * Stores the providers only; no dependency is requested until get is called.
   */
  public Me2meModule_ProvidesMe2meNavDependenciesFactory(Me2meModule module,
      Provider<Router> routerProvider, Provider<ProfileTransfersApi> profileTransfersApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.profileTransfersApiProvider = profileTransfersApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public Me2meNavDependencies get() {
    // Only routerProvider and mainNavCommandProvider are resolved here, router first. The
    // transfers and help APIs stay behind their providers, so building the navigation dependencies
    // does not force those APIs to be created.
    return providesMe2meNavDependencies(module, routerProvider.get(), profileTransfersApiProvider, mainNavCommandProvider.get(), paymentHelpApiProvider);
  }

  public static Me2meModule_ProvidesMe2meNavDependenciesFactory create(Me2meModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<ProfileTransfersApi> profileTransfersApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Overload taking javax.inject providers; each is adapted with Providers.asDaggerProvider
    // before reaching the constructor.
    return new Me2meModule_ProvidesMe2meNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(profileTransfersApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static Me2meNavDependencies providesMe2meNavDependencies(Me2meModule instance,
      Router router, javax.inject.Provider<ProfileTransfersApi> profileTransfersApi,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.providesMe2meNavDependencies(router, profileTransfersApi, mainNavCommandProvider, paymentsHelpApi));
  }

  public static Me2meModule_ProvidesMe2meNavDependenciesFactory create(Me2meModule module,
      Provider<Router> routerProvider, Provider<ProfileTransfersApi> profileTransfersApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Overload that keeps the given Dagger providers unchanged.
    return new Me2meModule_ProvidesMe2meNavDependenciesFactory(module, routerProvider, profileTransfersApiProvider, mainNavCommandProvider, paymentHelpApiProvider);
  }
}
