/*
 * Assembles SmsServiceDependencies from network dependencies, OTP verification, SMS service
 * navigation and payment help by calling SmsServiceModule.provideSmsServiceDependencies. get()
 * resolves the network and navigation providers at once. It passes the OtpVerificationApi and
 * PaymentHelpApi providers on untouched, so those two are resolved only if the module method calls
 * them. The navigation input has the type that
 * SmsServiceModule_ProvidesSmsServiceNavDependenciesFactory produces. A null result from the
 * module is rejected.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_sms_service.di.SmsServiceDependencies;
import ru.melsarel.brs2.feature_sms_service.navigation.SmsServiceNavDependencies;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SmsServiceModule_ProvideSmsServiceDependenciesFactory implements Factory<SmsServiceDependencies> {
  private final SmsServiceModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  /**
   * Like paymentHelpApiProvider, this provider is passed on to the module without this class ever
   * calling get() on it.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<SmsServiceNavDependencies> smsServiceNavDependenciesProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public SmsServiceModule_ProvideSmsServiceDependenciesFactory(SmsServiceModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<SmsServiceNavDependencies> smsServiceNavDependenciesProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.smsServiceNavDependenciesProvider = smsServiceNavDependenciesProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public SmsServiceDependencies get() {
    // Arguments are evaluated left to right, so networkDependenciesProvider.get() runs before
    // smsServiceNavDependenciesProvider.get(). If either throws, the module method is not called.
    return provideSmsServiceDependencies(module, networkDependenciesProvider.get(), otpVerificationApiProvider, smsServiceNavDependenciesProvider.get(), paymentHelpApiProvider);
  }

  public static SmsServiceModule_ProvideSmsServiceDependenciesFactory create(SmsServiceModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<SmsServiceNavDependencies> smsServiceNavDependenciesProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // All four javax.inject providers are wrapped, including the two that get() later passes on
    // unresolved, because the fields hold only dagger.internal.Provider.
    return new SmsServiceModule_ProvideSmsServiceDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(smsServiceNavDependenciesProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static SmsServiceDependencies provideSmsServiceDependencies(SmsServiceModule instance,
      NetworkDependencies networkDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      SmsServiceNavDependencies smsServiceNavDependencies,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // The two provider parameters are typed javax.inject.Provider, and get() passes its
    // dagger.internal.Provider fields into them directly. A null return from the module throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSmsServiceDependencies(networkDependencies, otpVerificationApiProvider, smsServiceNavDependencies, paymentHelpApiProvider));
  }

  public static SmsServiceModule_ProvideSmsServiceDependenciesFactory create(SmsServiceModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<SmsServiceNavDependencies> smsServiceNavDependenciesProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SmsServiceModule_ProvideSmsServiceDependenciesFactory(module, networkDependenciesProvider, otpVerificationApiProvider, smsServiceNavDependenciesProvider, paymentHelpApiProvider);
  }
}
