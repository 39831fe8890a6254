/*
 * Assembles SubscriptionsDependencies through SubscriptionsModule. NetworkApi and
 * SubscriptionsNavDependencies are resolved on each get(). OtpVerificationApi and PaymentHelpApi
 * are handed over as providers for the module to use when it needs them. The navigation input is
 * the output of the SubscriptionsNavDependencies factory in this package, and this factory's
 * result feeds the SubscriptionsApi factory. Construction only stores providers; all resolution
 * happens in get().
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
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsDependencies;
import ru.melsarel.brs2.feature_subscriptions.feature.di.SubscriptionsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubscriptionsModule_ProvideSubscriptionsDependenciesFactory implements Factory<SubscriptionsDependencies> {
  private final SubscriptionsModule module;

  /**
   * Resolved eagerly in get() and passed to the module as a NetworkApi.
   */
  private final Provider<NetworkApi> networkProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  /**
   * The second eagerly resolved input. It is read after networkProvider and before the module
   * call.
   */
  private final Provider<SubscriptionsNavDependencies> navigationProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public SubscriptionsModule_ProvideSubscriptionsDependenciesFactory(SubscriptionsModule module,
      Provider<NetworkApi> networkProvider, Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<SubscriptionsNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.navigationProvider = navigationProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  /**
   * Wraps the four javax.inject providers in constructor order: network, OTP, navigation, payment
   * help.
   */
  public static SubscriptionsModule_ProvideSubscriptionsDependenciesFactory create(
      SubscriptionsModule module, javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<SubscriptionsNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SubscriptionsModule_ProvideSubscriptionsDependenciesFactory(module, Providers.<NetworkApi>asDaggerProvider(networkProvider), Providers.<OtpVerificationApi>asDaggerProvider(otpVerificationApiProvider), Providers.<SubscriptionsNavDependencies>asDaggerProvider(navigationProvider), Providers.<PaymentHelpApi>asDaggerProvider(paymentHelpApiProvider));
  }

  /**
   * Arguments alternate between a ready value and a provider: NetworkApi, OTP provider,
   * navigation, payment-help provider. This matches the module method's parameter order, which
   * differs from the order in which get() resolves the two values.
   */
  public static SubscriptionsDependencies provideSubscriptionsDependencies(
      SubscriptionsModule instance, NetworkApi networkApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      SubscriptionsNavDependencies navigation,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // A null from the module causes checkNotNullFromProvides to throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriptionsDependencies(networkApi, otpVerificationApiProvider, navigation, paymentHelpApiProvider));
  }

  public static SubscriptionsModule_ProvideSubscriptionsDependenciesFactory create(
      SubscriptionsModule module, Provider<NetworkApi> networkProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<SubscriptionsNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    return new SubscriptionsModule_ProvideSubscriptionsDependenciesFactory(module, networkProvider, otpVerificationApiProvider, navigationProvider, paymentHelpApiProvider);
  }

  @Override
  public SubscriptionsDependencies get() {
    // networkProvider.get() runs before navigationProvider.get(). OtpVerificationApi and
    // PaymentHelpApi are not resolved here.
    return provideSubscriptionsDependencies(module, networkProvider.get(), otpVerificationApiProvider, navigationProvider.get(), paymentHelpApiProvider);
  }
}
