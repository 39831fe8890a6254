/*
 * Assembles StandardPaymentDependencies through StandardPaymentModule from five inputs. NetworkApi
 * and StandardPaymentNavDependencies are resolved on each get(). OtpVerificationApi,
 * PaymentHelpApi and TemplateApi are passed on as providers for the module to resolve later or not
 * at all. The nav-dependencies input is the output of the StandardPaymentNavDependencies factory
 * in this package, and this factory's output in turn feeds the StandardPaymentApi factory. Neither
 * create overload resolves anything; each stores the providers for use in get().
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
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_standard_payment.feature.di.StandardPaymentDependencies;
import ru.melsarel.brs2.feature_standard_payment.feature.navigation.StandardPaymentNavDependencies;
import ru.melsarel.brs2.feature_template.api.TemplateApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StandardPaymentModule_ProvideStandardPaymentDependenciesFactory implements Factory<StandardPaymentDependencies> {
  private final StandardPaymentModule module;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * This is one of the two providers that get() resolves eagerly. The other three are forwarded
   * untouched.
   */
  private final Provider<StandardPaymentNavDependencies> navigationProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  public StandardPaymentModule_ProvideStandardPaymentDependenciesFactory(
      StandardPaymentModule module, Provider<NetworkApi> networkApiProvider,
      Provider<StandardPaymentNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<TemplateApi> templateApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.templateApiProvider = templateApiProvider;
  }

  /**
   * Each of the five javax.inject providers is wrapped with Providers.asDaggerProvider in the same
   * order as the constructor parameters. A change to the constructor must keep this list aligned.
   */
  public static StandardPaymentModule_ProvideStandardPaymentDependenciesFactory create(
      StandardPaymentModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<StandardPaymentNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return new StandardPaymentModule_ProvideStandardPaymentDependenciesFactory(module, Providers.<NetworkApi>asDaggerProvider(networkApiProvider), Providers.<StandardPaymentNavDependencies>asDaggerProvider(navigationProvider), Providers.<OtpVerificationApi>asDaggerProvider(otpVerificationApiProvider), Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider), Providers.<TemplateApi>asDaggerProvider(templateApiProvider));
  }

  /**
   * Takes two ready values followed by three providers, mirroring the module method's signature.
   * Callers that already hold a NetworkApi and nav dependencies can bypass the factory instance
   * through this method.
   */
  public static StandardPaymentDependencies provideStandardPaymentDependencies(
      StandardPaymentModule instance, NetworkApi networkApi,
      StandardPaymentNavDependencies navigation,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    // A null return from the module triggers a NullPointerException from checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideStandardPaymentDependencies(networkApi, navigation, otpVerificationApiProvider, paymentHelpApiProvider, templateApiProvider));
  }

  public static StandardPaymentModule_ProvideStandardPaymentDependenciesFactory create(
      StandardPaymentModule module, Provider<NetworkApi> networkApiProvider,
      Provider<StandardPaymentNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<TemplateApi> templateApiProvider) {
    return new StandardPaymentModule_ProvideStandardPaymentDependenciesFactory(module, networkApiProvider, navigationProvider, otpVerificationApiProvider, paymentHelpApiProvider, templateApiProvider);
  }

  @Override
  public StandardPaymentDependencies get() {
    // Java evaluates arguments left to right, so networkApiProvider.get() runs before
    // navigationProvider.get(). If the first throws, the second is never resolved. The three
    // remaining fields go in as providers, so their objects are not created here.
    return provideStandardPaymentDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpVerificationApiProvider, paymentHelpApiProvider, templateApiProvider);
  }
}
