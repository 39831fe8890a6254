/*
 * Assembles CreditHistoryDependencies by delegating to CreditHistoryModule. Each get() immediately
 * resolves a NetworkApi, a UtilsApi and a CreditHistoryNavDependencies. PaymentHelpApi,
 * OtpVerificationApi and TemplateApi reach the module still wrapped in providers. The output type
 * is the input of the CreditHistoryApi factory, and the navigation input is the type that the
 * CreditHistoryNavDependencies factory produces.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_history.feature.di.CreditHistoryDependencies;
import ru.elletix.feature_credit_history.feature.navigation.CreditHistoryNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.utils.api.UtilsApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreditHistoryModule_ProvideCreditHistoryDependenciesFactory implements Factory<CreditHistoryDependencies> {
  private final CreditHistoryModule module;

  /**
   * This provider, utilsApiProvider and navigationProvider are the only three that get() resolves
   * itself, once per call.
   */
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<UtilsApi> utilsApiProvider;

  /**
   * Resolved on every get(), so a failure while creating the navigation dependencies stops these
   * dependencies from being built at all.
   */
  private final Provider<CreditHistoryNavDependencies> navigationProvider;

  /**
   * This field, otpProvider and templateApiProvider are forwarded unresolved, so the module
   * decides whether those APIs are ever created.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpProvider;

  private final Provider<TemplateApi> templateApiProvider;

  /**
   * Keeps the seven references without null checks; a null provider fails only when something uses
   * it.
   */
  public CreditHistoryModule_ProvideCreditHistoryDependenciesFactory(CreditHistoryModule module,
      Provider<NetworkApi> networkApiProvider, Provider<UtilsApi> utilsApiProvider,
      Provider<CreditHistoryNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<OtpVerificationApi> otpProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.utilsApiProvider = utilsApiProvider;
    this.navigationProvider = navigationProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpProvider = otpProvider;
    this.templateApiProvider = templateApiProvider;
  }

  @Override
  public CreditHistoryDependencies get() {
    // Java evaluates arguments from left to right, so networkApi, utilsApi and navigation are
    // obtained in that order; an exception from one skips the remaining get() calls and the module
    // call.
    return provideCreditHistoryDependencies(module, networkApiProvider.get(), utilsApiProvider.get(), navigationProvider.get(), paymentHelpApiProvider, otpProvider, templateApiProvider);
  }

  /**
   * Wraps each javax.inject.Provider with Providers.asDaggerProvider before it reaches the
   * constructor.
   */
  public static CreditHistoryModule_ProvideCreditHistoryDependenciesFactory create(
      CreditHistoryModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<UtilsApi> utilsApiProvider,
      javax.inject.Provider<CreditHistoryNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return new CreditHistoryModule_ProvideCreditHistoryDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(utilsApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpProvider), Providers.asDaggerProvider(templateApiProvider));
  }

  /**
   * Takes dagger.internal.Provider arguments and forwards them unchanged.
   */
  public static CreditHistoryModule_ProvideCreditHistoryDependenciesFactory create(
      CreditHistoryModule module, Provider<NetworkApi> networkApiProvider,
      Provider<UtilsApi> utilsApiProvider,
      Provider<CreditHistoryNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<OtpVerificationApi> otpProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new CreditHistoryModule_ProvideCreditHistoryDependenciesFactory(module, networkApiProvider, utilsApiProvider, navigationProvider, paymentHelpApiProvider, otpProvider, templateApiProvider);
  }

  /**
   * Static form of the provision. It calls the module with the three resolved values and the three
   * raw providers, then puts the result through checkNotNullFromProvides, which throws on null.
   */
  public static CreditHistoryDependencies provideCreditHistoryDependencies(
      CreditHistoryModule instance, NetworkApi networkApi, UtilsApi utilsApi,
      CreditHistoryNavDependencies navigation,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditHistoryDependencies(networkApi, utilsApi, navigation, paymentHelpApiProvider, otpProvider, templateApiProvider));
  }
}
