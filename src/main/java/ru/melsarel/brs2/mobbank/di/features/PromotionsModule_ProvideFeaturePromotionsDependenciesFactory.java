/*
 * Assembles PromotionsDependencies from network, navigation, offices-and-ATMs, app links, database
 * and payment help inputs by delegating to PromotionsModule. get() resolves four of its six
 * providers immediately and forwards the app links and payment help providers unresolved, which
 * lets the module defer or skip fetching them. The module call sits in a static method that fails
 * on a null result. Two create overloads accept either javax.inject or Dagger providers and both
 * end in the same constructor.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_promotions.di.PromotionsDependencies;
import ru.melsarel.brs2.feature_promotions.di.PromotionsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromotionsModule_ProvideFeaturePromotionsDependenciesFactory implements Factory<PromotionsDependencies> {
  private final PromotionsModule module;

  private final Provider<NetworkApi> networkProvider;

  /**
   * Because get() resolves this provider, the navigation dependencies are built or fetched before
   * the module method runs. Any failure there aborts the whole call.
   */
  private final Provider<PromotionsNavDependencies> navigationProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  /**
   * This provider and paymentHelpApiProvider are the only ones handed to the module as Provider
   * objects. Their get() is not called by this factory.
   */
  private final Provider<AppLinksApi> appLinksApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public PromotionsModule_ProvideFeaturePromotionsDependenciesFactory(PromotionsModule module,
      Provider<NetworkApi> networkProvider,
      Provider<PromotionsNavDependencies> navigationProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<AppLinksApi> appLinksApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.navigationProvider = navigationProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.appLinksApiProvider = appLinksApiProvider;
    this.dbProvider = dbProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public PromotionsDependencies get() {
    // Arguments are evaluated in the order network, navigation, offices-and-ATMs, then database.
    // appLinksApiProvider and paymentHelpApiProvider are passed through untouched, so a provider
    // that would throw for app links does nothing on this line; it throws only when the module
    // asks it for a value.
    return provideFeaturePromotionsDependencies(module, networkProvider.get(), navigationProvider.get(), officesAndATMsApiProvider.get(), appLinksApiProvider, dbProvider.get(), paymentHelpApiProvider);
  }

  public static PromotionsModule_ProvideFeaturePromotionsDependenciesFactory create(
      PromotionsModule module, javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<PromotionsNavDependencies> navigationProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Each javax.inject provider is adapted with Providers.asDaggerProvider. The argument order
    // must match the constructor, because several parameters share the Provider type and only
    // position tells them apart.
    return new PromotionsModule_ProvideFeaturePromotionsDependenciesFactory(module, Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(appLinksApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  /**
   * Mixed signature: four plain values and two Provider parameters. This mirrors which inputs
   * get() resolves and which it defers.
   */
  public static PromotionsDependencies provideFeaturePromotionsDependencies(PromotionsModule instance,
      NetworkApi network, PromotionsNavDependencies navigation,
      OfficesAndATMsApi officesAndATMsApi, javax.inject.Provider<AppLinksApi> appLinksApi,
      DatabaseApi db, javax.inject.Provider<PaymentHelpApi> paymentHelpApi) {
    // Rejects a null return from the module with a NullPointerException, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideFeaturePromotionsDependencies(network, navigation, officesAndATMsApi, appLinksApi, db, paymentHelpApi));
  }

  public static PromotionsModule_ProvideFeaturePromotionsDependenciesFactory create(
      PromotionsModule module, Provider<NetworkApi> networkProvider,
      Provider<PromotionsNavDependencies> navigationProvider,
      Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<AppLinksApi> appLinksApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Stores the given Dagger providers directly, with no adaptation.
    return new PromotionsModule_ProvideFeaturePromotionsDependenciesFactory(module, networkProvider, navigationProvider, officesAndATMsApiProvider, appLinksApiProvider, dbProvider, paymentHelpApiProvider);
  }
}
