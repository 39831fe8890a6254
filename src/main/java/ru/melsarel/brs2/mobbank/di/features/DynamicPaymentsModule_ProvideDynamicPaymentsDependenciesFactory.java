/*
 * Assembles DynamicPaymentsDependencies through
 * DynamicPaymentsModule.provideDynamicPaymentsDependencies from four inputs. get() resolves the
 * network API and the navigation dependencies immediately. The payment-help and OTP verification
 * providers are forwarded unresolved, so those two APIs are fetched only if and when the module's
 * result asks for them. The two create overloads differ only in whether the incoming providers
 * need wrapping into Dagger's Provider type.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_dynamic_payments.di.DynamicPaymentsDependencies;
import ru.melsarel.brs2.feature_dynamic_payments.navigation.DynamicPaymentsNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory implements Factory<DynamicPaymentsDependencies> {
  private final DynamicPaymentsModule module;

  private final Provider<NetworkApi> networkApiProvider;

  // Forwarded lazily; get() is never called on it in this class.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  // Also forwarded lazily, like paymentHelpApiProvider.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<DynamicPaymentsNavDependencies> dynamicPaymentsNavDependenciesProvider;

  public DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory(
      DynamicPaymentsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<DynamicPaymentsNavDependencies> dynamicPaymentsNavDependenciesProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.dynamicPaymentsNavDependenciesProvider = dynamicPaymentsNavDependenciesProvider;
  }

  @Override
  public DynamicPaymentsDependencies get() {
    // Resolution is mixed: networkApiProvider.get() runs first and
    // dynamicPaymentsNavDependenciesProvider.get() runs last, with the two providers between them
    // passed untouched. A failure in building PaymentHelpApi or OtpVerificationApi therefore
    // cannot surface here, only later when the module's result calls those providers.
    return provideDynamicPaymentsDependencies(module, networkApiProvider.get(), paymentHelpApiProvider, otpVerificationApiProvider, dynamicPaymentsNavDependenciesProvider.get());
  }

  public static DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory create(
      DynamicPaymentsModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<DynamicPaymentsNavDependencies> dynamicPaymentsNavDependenciesProvider) {
    // All four javax.inject providers are wrapped, including the two that will later be forwarded
    // lazily.
    return new DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(dynamicPaymentsNavDependenciesProvider));
  }

  public static DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory create(
      DynamicPaymentsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<DynamicPaymentsNavDependencies> dynamicPaymentsNavDependenciesProvider) {
    return new DynamicPaymentsModule_ProvideDynamicPaymentsDependenciesFactory(module, networkApiProvider, paymentHelpApiProvider, otpVerificationApiProvider, dynamicPaymentsNavDependenciesProvider);
  }

  // The two middle parameters are javax.inject providers, so a direct caller must supply
  // providers, not instances, for payment help and OTP verification.
  public static DynamicPaymentsDependencies provideDynamicPaymentsDependencies(
      DynamicPaymentsModule instance, NetworkApi networkApi,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      DynamicPaymentsNavDependencies dynamicPaymentsNavDependencies) {
    // A null return from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicPaymentsDependencies(networkApi, paymentHelpApiProvider, otpVerificationApiProvider, dynamicPaymentsNavDependencies));
  }
}
