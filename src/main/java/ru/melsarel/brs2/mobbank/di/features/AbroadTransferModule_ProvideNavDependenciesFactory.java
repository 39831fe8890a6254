/*
 * Builds AbroadTransferNavDependencies from a Cicerone Router and five feature APIs: transfer by
 * requisites, card-to-card, standard payment, SBP abroad and dynamic payments. Unlike the other
 * factories here, get() resolves only the Router. The five API providers are passed on unresolved,
 * so AbroadTransferModule.provideNavDependencies receives Provider objects and decides if and when
 * each API is built. Building the nav dependencies therefore does not build any of those feature
 * APIs; each is resolved only when get() is called on its provider.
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

import ru.elletix.feature_transfer_abroad_by_requisites.api.TransferAbroadByRequisitesApi;
import ru.elletix.feature_transfer_abroad_sbp.api.TransferAbroadSbpApi;
import ru.melsarel.brs2.feature_abroad_transfer.feature.navigation.AbroadTransferNavDependencies;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_transfer_card_to_card.api.TransferCardToCardApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbroadTransferModule_ProvideNavDependenciesFactory implements Factory<AbroadTransferNavDependencies> {
  private final AbroadTransferModule module;

  private final Provider<Router> routerProvider;

  /**
   * This field and the four API provider fields below it are never called in this class; they are
   * forwarded as providers for deferred lookup.
   */
  private final Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider;

  private final Provider<TransferCardToCardApi> transferCardToCardApiProvider;

  private final Provider<StandardPaymentApi> standardPaymentApiProvider;

  private final Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider;

  private final Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider;

  /**
   * Arguments come in the order module, router, requisites, card-to-card, standard payment, SBP,
   * dynamic payments. get(), both create overloads and provideNavDependencies keep the same order,
   * so a new dependency must be added in the same position everywhere.
   */
  public AbroadTransferModule_ProvideNavDependenciesFactory(AbroadTransferModule module,
      Provider<Router> routerProvider,
      Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<StandardPaymentApi> standardPaymentApiProvider,
      Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.transferAbroadByRequisitesProvider = transferAbroadByRequisitesProvider;
    this.transferCardToCardApiProvider = transferCardToCardApiProvider;
    this.standardPaymentApiProvider = standardPaymentApiProvider;
    this.transferAbroadSbpApiProvider = transferAbroadSbpApiProvider;
    this.dynamicPaymentsApiProvider = dynamicPaymentsApiProvider;
  }

  @Override
  public AbroadTransferNavDependencies get() {
    // Only routerProvider.get() is called here. Passing the other providers themselves means a
    // feature API that fails to build does not break this call unless the module resolves it
    // straight away.
    return provideNavDependencies(module, routerProvider.get(), transferAbroadByRequisitesProvider, transferCardToCardApiProvider, standardPaymentApiProvider, transferAbroadSbpApiProvider, dynamicPaymentsApiProvider);
  }

  public static AbroadTransferModule_ProvideNavDependenciesFactory create(
      AbroadTransferModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<StandardPaymentApi> standardPaymentApiProvider,
      javax.inject.Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider) {
    // Each javax.inject.Provider is wrapped with Providers.asDaggerProvider so it fits the
    // dagger.internal.Provider fields.
    return new AbroadTransferModule_ProvideNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(transferAbroadByRequisitesProvider), Providers.asDaggerProvider(transferCardToCardApiProvider), Providers.asDaggerProvider(standardPaymentApiProvider), Providers.asDaggerProvider(transferAbroadSbpApiProvider), Providers.asDaggerProvider(dynamicPaymentsApiProvider));
  }

  /**
   * The API parameters are typed as javax.inject.Provider. get() can pass the
   * dagger.internal.Provider fields straight in because Dagger's internal Provider type extends
   * javax.inject.Provider.
   */
  public static AbroadTransferNavDependencies provideNavDependencies(AbroadTransferModule module,
      Router router, javax.inject.Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider,
      javax.inject.Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      javax.inject.Provider<StandardPaymentApi> standardPaymentApiProvider,
      javax.inject.Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider) {
    // A null return from the module becomes a NullPointerException; the providers passed in are
    // not checked for null here.
    return Preconditions.checkNotNullFromProvides(module.provideNavDependencies(router, transferAbroadByRequisitesProvider, transferCardToCardApiProvider, standardPaymentApiProvider, transferAbroadSbpApiProvider, dynamicPaymentsApiProvider));
  }

  public static AbroadTransferModule_ProvideNavDependenciesFactory create(
      AbroadTransferModule module, Provider<Router> routerProvider,
      Provider<TransferAbroadByRequisitesApi> transferAbroadByRequisitesProvider,
      Provider<TransferCardToCardApi> transferCardToCardApiProvider,
      Provider<StandardPaymentApi> standardPaymentApiProvider,
      Provider<TransferAbroadSbpApi> transferAbroadSbpApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider) {
    return new AbroadTransferModule_ProvideNavDependenciesFactory(module, routerProvider, transferAbroadByRequisitesProvider, transferCardToCardApiProvider, standardPaymentApiProvider, transferAbroadSbpApiProvider, dynamicPaymentsApiProvider);
  }
}
