/*
 * Builds the CardInfoDependencies binding from navigation dependencies plus a set of platform and
 * feature APIs. The graph constructs the factory through a create overload, with one provider per
 * input, and then calls get(). That call resolves the navigation dependencies, the network API and
 * the offices-and-ATMs API immediately, but passes every other input to
 * CardInfoModule.provideCardInfoDependencies as an unresolved provider. The static helper performs
 * the module call and the null check, so it can also be used with values obtained elsewhere. No
 * result is cached between get() calls.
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
import ru.melsarel.brs2.common_functionality_api.CommonFunctionalityApi;
import ru.melsarel.brs2.core_app_links_api.AppLinksApi;
import ru.melsarel.brs2.core_session_api.SessionApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_card_info.di.CardInfoDependencies;
import ru.melsarel.brs2.feature_card_info.navigation.CardInfoNavDependencies;
import ru.melsarel.brs2.feature_offices_and_ATMs_api.OfficesAndATMsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_product_detail_api.ProductDetailApi;
import ru.melsarel.brs2.feature_product_operations_api.OperationsApi;
import ru.melsarel.brs2.feature_spend_operations_api.SpendOperationsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CardInfoModule_ProvideCardInfoDependenciesFactory implements Factory<CardInfoDependencies> {
  // The module whose provideCardInfoDependencies method produces the value; the factory only
  // forwards arguments to it and keeps no other state.
  private final CardInfoModule module;

  // This field and the next two are the only inputs that get() resolves before the module call, so
  // a failure in any of them aborts get() before the module runs.
  private final Provider<CardInfoNavDependencies> navigationDependenciesProvider;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<OfficesAndATMsApi> officesAndATMsApiProvider;

  // From this field on, each provider is handed to the module unresolved, so whether and when
  // these APIs are created is decided by the module's code, not by this factory.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<OperationsApi> operationsApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<SessionApi> sessionApiProvider;

  private final Provider<ProductDetailApi> productDetailApiProvider;

  private final Provider<SpendOperationsApi> spendOperationsApiProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  private final Provider<AppLinksApi> appLinksApiProvider;

  private final Provider<CommonFunctionalityApi> commonFunctionalityApiProvider;

  // Only assigns fields and calls no get(), so constructing the factory creates none of its
  // dependencies; the parameter order matches the order in which get() and the static helper
  // forward arguments.
  public CardInfoModule_ProvideCardInfoDependenciesFactory(CardInfoModule module,
      Provider<CardInfoNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<OperationsApi> operationsApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<SessionApi> sessionApiProvider, Provider<ProductDetailApi> productDetailApiProvider,
      Provider<SpendOperationsApi> spendOperationsApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider, Provider<AppLinksApi> appLinksApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.networkProvider = networkProvider;
    this.officesAndATMsApiProvider = officesAndATMsApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.operationsApiProvider = operationsApiProvider;
    this.dbProvider = dbProvider;
    this.sessionApiProvider = sessionApiProvider;
    this.productDetailApiProvider = productDetailApiProvider;
    this.spendOperationsApiProvider = spendOperationsApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
    this.appLinksApiProvider = appLinksApiProvider;
    this.commonFunctionalityApiProvider = commonFunctionalityApiProvider;
  }

  @Override
  public CardInfoDependencies get() {
    // Calls get() on the first three providers and forwards the remaining nine unchanged.
    // dagger.internal.Provider extends javax.inject.Provider, which is why the stored fields fit
    // the helper's javax.inject parameters without any wrapping.
    return provideCardInfoDependencies(module, navigationDependenciesProvider.get(), networkProvider.get(), officesAndATMsApiProvider.get(), otpVerificationApiProvider, operationsApiProvider, dbProvider, sessionApiProvider, productDetailApiProvider, spendOperationsApiProvider, paymentsHelpApiProvider, appLinksApiProvider, commonFunctionalityApiProvider);
  }

  // Overload for callers that hold javax.inject providers; each one is wrapped with
  // Providers.asDaggerProvider before it reaches the constructor.
  public static CardInfoModule_ProvideCardInfoDependenciesFactory create(CardInfoModule module,
      javax.inject.Provider<CardInfoNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<SpendOperationsApi> spendOperationsApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return new CardInfoModule_ProvideCardInfoDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(officesAndATMsApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(operationsApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(sessionApiProvider), Providers.asDaggerProvider(productDetailApiProvider), Providers.asDaggerProvider(spendOperationsApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider), Providers.asDaggerProvider(appLinksApiProvider), Providers.asDaggerProvider(commonFunctionalityApiProvider));
  }

  // When the arguments are already Dagger providers, Java overload resolution picks this more
  // specific overload, and they are stored without wrapping.
  public static CardInfoModule_ProvideCardInfoDependenciesFactory create(CardInfoModule module,
      Provider<CardInfoNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<OfficesAndATMsApi> officesAndATMsApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<OperationsApi> operationsApiProvider, Provider<DatabaseApi> dbProvider,
      Provider<SessionApi> sessionApiProvider, Provider<ProductDetailApi> productDetailApiProvider,
      Provider<SpendOperationsApi> spendOperationsApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider, Provider<AppLinksApi> appLinksApiProvider,
      Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    return new CardInfoModule_ProvideCardInfoDependenciesFactory(module, navigationDependenciesProvider, networkProvider, officesAndATMsApiProvider, otpVerificationApiProvider, operationsApiProvider, dbProvider, sessionApiProvider, productDetailApiProvider, spendOperationsApiProvider, paymentsHelpApiProvider, appLinksApiProvider, commonFunctionalityApiProvider);
  }

  // Takes the three eagerly resolved values as plain objects and the rest as javax.inject
  // providers, matching the parameters of CardInfoModule.provideCardInfoDependencies so that the
  // arguments pass straight through.
  public static CardInfoDependencies provideCardInfoDependencies(CardInfoModule module,
      CardInfoNavDependencies navigationDependencies, NetworkApi network,
      OfficesAndATMsApi officesAndATMsApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<OperationsApi> operationsApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<SessionApi> sessionApiProvider,
      javax.inject.Provider<ProductDetailApi> productDetailApiProvider,
      javax.inject.Provider<SpendOperationsApi> spendOperationsApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<AppLinksApi> appLinksApiProvider,
      javax.inject.Provider<CommonFunctionalityApi> commonFunctionalityApiProvider) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so the
    // graph never receives a null CardInfoDependencies.
    return Preconditions.checkNotNullFromProvides(module.provideCardInfoDependencies(navigationDependencies, network, officesAndATMsApi, otpVerificationApiProvider, operationsApiProvider, dbProvider, sessionApiProvider, productDetailApiProvider, spendOperationsApiProvider, paymentsHelpApiProvider, appLinksApiProvider, commonFunctionalityApiProvider));
  }
}
