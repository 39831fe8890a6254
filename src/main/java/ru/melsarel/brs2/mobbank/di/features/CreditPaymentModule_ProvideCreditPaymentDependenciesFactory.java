/*
 * Supplies the credit-payment feature's CreditPaymentDependencies object for Dagger by delegating
 * to CreditPaymentModule.provideCreditPaymentDependencies. The graph builds the factory through
 * one of the two create overloads. It then calls get(), which resolves the network API and
 * navigation dependencies on the spot and hands the other three bindings over as providers. The
 * module's result is checked for null before it is returned. The factory keeps no result of its
 * own, so every get() call runs the module method again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_credit_payment.feature.di.CreditPaymentDependencies;
import ru.elletix.feature_credit_payment.feature.navigation.CreditPaymentNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditPaymentModule_ProvideCreditPaymentDependenciesFactory implements Factory<CreditPaymentDependencies> {
  // Module instance whose provideCreditPaymentDependencies method does the actual construction; it
  // must be non-null, because both get() and the static provide method call through it.
  private final CreditPaymentModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<CreditPaymentNavDependencies> navigationProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpProvider;

  private final Provider<TemplateApi> templateApiProvider;

  public CreditPaymentModule_ProvideCreditPaymentDependenciesFactory(CreditPaymentModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<CreditPaymentNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<OtpVerificationApi> otpProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpProvider = otpProvider;
    this.templateApiProvider = templateApiProvider;
  }

  // NetworkApi and CreditPaymentNavDependencies are resolved here, once per call, while the
  // payment-help, OTP and template providers are passed on unresolved. Those three are only
  // resolved if and when the module decides to call get() on them. Moving a binding between these
  // two groups changes when its own construction happens.
  @Override
  public CreditPaymentDependencies get() {
    return provideCreditPaymentDependencies(module, networkApiProvider.get(), navigationProvider.get(), paymentHelpApiProvider, otpProvider, templateApiProvider);
  }

  // Overload for callers holding javax.inject providers; each one is wrapped with
  // Providers.asDaggerProvider so it can be stored in the dagger.internal.Provider fields.
  public static CreditPaymentModule_ProvideCreditPaymentDependenciesFactory create(
      CreditPaymentModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<CreditPaymentNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return new CreditPaymentModule_ProvideCreditPaymentDependenciesFactory(module, Providers.<NetworkApi>asDaggerProvider(networkApiProvider), Providers.<CreditPaymentNavDependencies>asDaggerProvider(navigationProvider), Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider), Providers.<OtpVerificationApi>asDaggerProvider(otpProvider), Providers.<TemplateApi>asDaggerProvider(templateApiProvider));
  }

  // Static entry point that lets the graph call the module without a factory instance.
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
  // missing dependency object fails at this point instead of later inside the feature.
  public static CreditPaymentDependencies provideCreditPaymentDependencies(
      CreditPaymentModule instance, NetworkApi networkApi, CreditPaymentNavDependencies navigation,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditPaymentDependencies(networkApi, navigation, paymentHelpApiProvider, otpProvider, templateApiProvider));
  }

  // Overload for providers that are already dagger.internal.Provider, so they are stored as given
  // with no wrapping.
  public static CreditPaymentModule_ProvideCreditPaymentDependenciesFactory create(
      CreditPaymentModule module, Provider<NetworkApi> networkApiProvider,
      Provider<CreditPaymentNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<OtpVerificationApi> otpProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new CreditPaymentModule_ProvideCreditPaymentDependenciesFactory(module, networkApiProvider, navigationProvider, paymentHelpApiProvider, otpProvider, templateApiProvider);
  }
}
