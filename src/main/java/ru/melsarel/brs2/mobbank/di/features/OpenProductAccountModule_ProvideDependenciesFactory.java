/*
 * Assembles OpenProductAccountDependencies by calling OpenProductAccountModule.provideDependencies
 * with network access, navigation dependencies and three feature APIs. get() resolves the
 * NetworkApi and navigation providers straight away. It forwards the OTP verification, passport
 * check and payment help providers unresolved, leaving it to the module whether and when to
 * resolve them. Both create overloads lead to the same constructor, one after wrapping
 * javax.inject providers. The factory caches no result.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_open_product_account.di.OpenProductAccountDependencies;
import ru.melsarel.brs2.feature_open_product_account.navigation.OpenProductAccountNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OpenProductAccountModule_ProvideDependenciesFactory implements Factory<OpenProductAccountDependencies> {
  private final OpenProductAccountModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  // Resolved on each get(). Its type is the one produced by this module's navigation dependencies
  // factory.
  private final Provider<OpenProductAccountNavDependencies> navDependenciesProvider;

  private final Provider<CheckUserPassportApi> checkPassportApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public OpenProductAccountModule_ProvideDependenciesFactory(OpenProductAccountModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<OpenProductAccountNavDependencies> navDependenciesProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Stores references only; no provider is called during construction.
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.navDependenciesProvider = navDependenciesProvider;
    this.checkPassportApiProvider = checkPassportApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public OpenProductAccountDependencies get() {
    // Left-to-right evaluation fetches the NetworkApi before the navigation dependencies, and a
    // throwing provider stops the call before the module runs. The OTP, passport check and payment
    // help providers are forwarded without calling get().
    return provideDependencies(module, networkApiProvider.get(), otpVerificationApiProvider, navDependenciesProvider.get(), checkPassportApiProvider, paymentHelpApiProvider);
  }

  public static OpenProductAccountModule_ProvideDependenciesFactory create(
      OpenProductAccountModule module, Provider<NetworkApi> networkApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<OpenProductAccountNavDependencies> navDependenciesProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new OpenProductAccountModule_ProvideDependenciesFactory(module, networkApiProvider, otpVerificationApiProvider, navDependenciesProvider, checkPassportApiProvider, paymentHelpApiProvider);
  }

  // Overload for callers holding javax.inject.Provider instances. Every one is wrapped by
  // Providers.asDaggerProvider, so the fields hold the same type whichever overload was used.
  public static OpenProductAccountModule_ProvideDependenciesFactory create(
      OpenProductAccountModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<OpenProductAccountNavDependencies> navDependenciesProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new OpenProductAccountModule_ProvideDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(navDependenciesProvider), Providers.asDaggerProvider(checkPassportApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static OpenProductAccountDependencies provideDependencies(OpenProductAccountModule instance,
      NetworkApi networkApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      OpenProductAccountNavDependencies navDependencies,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException; a
    // non-null value passes through unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideDependencies(networkApi, otpVerificationApiProvider, navDependencies, checkPassportApiProvider, paymentHelpApiProvider));
  }
}
