/*
 * Supplies a Me2meDependencies object to the Dagger graph by calling
 * Me2meModule.provideMe2meDependencies. The four providers are stored at construction. On each get
 * call the network and navigation dependencies are resolved right away, while the OTP verification
 * and payment help providers are handed over unresolved, so the module can fetch them later or not
 * at all. The result passes a non-null check before it is returned, and nothing is cached, so
 * every get call runs the module method again.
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
import ru.melsarel.brs2.feature_me2me.di.Me2meDependencies;
import ru.melsarel.brs2.feature_me2me.navigation.Me2meNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.rest_api.di.NetworkDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class Me2meModule_ProvideMe2meDependenciesFactory implements Factory<Me2meDependencies> {
  private final Me2meModule module;

  private final Provider<NetworkDependencies> networkDependenciesProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<Me2meNavDependencies> me2meNavDependenciesProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  public Me2meModule_ProvideMe2meDependenciesFactory(Me2meModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<Me2meNavDependencies> me2meNavDependenciesProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    this.module = module;
    this.networkDependenciesProvider = networkDependenciesProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.me2meNavDependenciesProvider = me2meNavDependenciesProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
  }

  @Override
  public Me2meDependencies get() {
    // Java evaluates arguments left to right, so the network dependencies are obtained before the
    // navigation dependencies. Because the OTP and help providers are passed themselves, a failure
    // inside them surfaces only when the module calls get on them.
    return provideMe2meDependencies(module, networkDependenciesProvider.get(), otpVerificationApiProvider, me2meNavDependenciesProvider.get(), paymentHelpApiProvider);
  }

  public static Me2meModule_ProvideMe2meDependenciesFactory create(Me2meModule module,
      javax.inject.Provider<NetworkDependencies> networkDependenciesProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<Me2meNavDependencies> me2meNavDependenciesProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Overload for callers holding javax.inject providers: each one is wrapped by
    // Providers.asDaggerProvider so the fields keep a single provider type.
    return new Me2meModule_ProvideMe2meDependenciesFactory(module, Providers.asDaggerProvider(networkDependenciesProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(me2meNavDependenciesProvider), Providers.asDaggerProvider(paymentHelpApiProvider));
  }

  public static Me2meDependencies provideMe2meDependencies(Me2meModule instance,
      NetworkDependencies networkDependencies,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      Me2meNavDependencies me2meNavDependencies, javax.inject.Provider<PaymentHelpApi> paymentsHelpApi) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of handing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideMe2meDependencies(networkDependencies, otpVerificationApi, me2meNavDependencies, paymentsHelpApi));
  }

  public static Me2meModule_ProvideMe2meDependenciesFactory create(Me2meModule module,
      Provider<NetworkDependencies> networkDependenciesProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<Me2meNavDependencies> me2meNavDependenciesProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider) {
    // Overload for Dagger's own provider type; the providers are stored as passed, with no
    // wrapping.
    return new Me2meModule_ProvideMe2meDependenciesFactory(module, networkDependenciesProvider, otpVerificationApiProvider, me2meNavDependenciesProvider, paymentHelpApiProvider);
  }
}
