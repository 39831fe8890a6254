/*
 * Builds DynamicSubscriptionDependencies through
 * DynamicSubscriptionModule.provideDynamicSubscriptionDependencies from network, navigation, OTP
 * verification and payment-help inputs. Unlike the dynamic payments dependencies factory, get()
 * resolves all four providers, in argument order, and passes concrete instances to the module. The
 * static method can be called directly when those instances are already at hand.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_dynamic_subscription.feature.di.DynamicSubscriptionDependencies;
import ru.elletix.feature_dynamic_subscription.feature.navigation.DynamicSubscriptionNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory implements Factory<DynamicSubscriptionDependencies> {
  private final DynamicSubscriptionModule module;

  private final Provider<NetworkApi> networkApiProvider;

  // Supplies the DynamicSubscriptionNavDependencies that the module receives as navigation.
  private final Provider<DynamicSubscriptionNavDependencies> navigationProvider;

  // Supplies the OtpVerificationApi passed as otp; it is resolved at each get() rather than
  // forwarded as a provider.
  private final Provider<OtpVerificationApi> otpProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  // Only stores the providers; none of them is called until get().
  public DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory(
      DynamicSubscriptionModule module, Provider<NetworkApi> networkApiProvider,
      Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.otpProvider = otpProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public DynamicSubscriptionDependencies get() {
    // Calls get() on all four providers before the module runs. For example, if otpProvider
    // throws, networkApiProvider and navigationProvider have already been asked, but
    // paymentHelpApiProvider and the module have not.
    return provideDynamicSubscriptionDependencies(module, networkApiProvider.get(), navigationProvider.get(), otpProvider.get(), paymentHelpApiProvider.get());
  }

  public static DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory create(
      DynamicSubscriptionModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      javax.inject.Provider<OtpVerificationApi> otpProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Wraps each of the four javax.inject providers, so the constructor always receives Dagger
    // Provider types.
    return new DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(otpProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory create(
      DynamicSubscriptionModule module, Provider<NetworkApi> networkApiProvider,
      Provider<DynamicSubscriptionNavDependencies> navigationProvider,
      Provider<OtpVerificationApi> otpProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new DynamicSubscriptionModule_ProvideDynamicSubscriptionDependenciesFactory(module, networkApiProvider, navigationProvider, otpProvider, paymentHelpApiProvider);
  }

  public static DynamicSubscriptionDependencies provideDynamicSubscriptionDependencies(
      DynamicSubscriptionModule instance, NetworkApi networkApi,
      DynamicSubscriptionNavDependencies navigation, OtpVerificationApi otp,
      PaymentHelpApi paymentHelpApi) {
    // A null module result causes NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDynamicSubscriptionDependencies(networkApi, navigation, otp, paymentHelpApi));
  }
}
