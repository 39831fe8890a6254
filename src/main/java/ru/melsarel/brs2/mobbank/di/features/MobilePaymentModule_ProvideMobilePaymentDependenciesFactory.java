/*
 * Builds MobilePaymentDependencies for the Dagger graph through
 * MobilePaymentModule.provideMobilePaymentDependencies. Of the five stored providers, only
 * navigation and network are resolved when get runs. Payment help, database and OTP verification
 * are passed on as providers, so the module receives them lazily and may request them later or
 * repeatedly. The module's result must be non-null and is not cached by this factory, so each get
 * call returns whatever the module produces anew.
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
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_mobile_payment.di.MobilePaymentDependencies;
import ru.melsarel.brs2.feature_mobile_payment.navigation.MobilePaymentNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobilePaymentModule_ProvideMobilePaymentDependenciesFactory implements Factory<MobilePaymentDependencies> {
  private final MobilePaymentModule module;

  private final Provider<MobilePaymentNavDependencies> navigationDependenciesProvider;

  private final Provider<NetworkApi> networkProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  private final Provider<DatabaseApi> dbProvider;

  private final Provider<OtpVerificationApi> otpVerificationProvider;

  /**
   * The constructor only stores the providers; nothing is resolved until get.
   */
  public MobilePaymentModule_ProvideMobilePaymentDependenciesFactory(MobilePaymentModule module,
      Provider<MobilePaymentNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<DatabaseApi> dbProvider, Provider<OtpVerificationApi> otpVerificationProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.networkProvider = networkProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
    this.dbProvider = dbProvider;
    this.otpVerificationProvider = otpVerificationProvider;
  }

  @Override
  public MobilePaymentDependencies get() {
    // Arguments are evaluated left to right, so the navigation dependencies are obtained before
    // NetworkApi. An exception from either stops the call before the module runs, while faults in
    // the three lazily passed providers surface only when the module uses them.
    return provideMobilePaymentDependencies(module, navigationDependenciesProvider.get(), networkProvider.get(), paymentsHelpApiProvider, dbProvider, otpVerificationProvider);
  }

  public static MobilePaymentModule_ProvideMobilePaymentDependenciesFactory create(
      MobilePaymentModule module,
      javax.inject.Provider<MobilePaymentNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider,
      javax.inject.Provider<DatabaseApi> dbProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationProvider) {
    // Each javax.inject provider is wrapped with Providers.asDaggerProvider, so the constructor
    // always receives Dagger's own Provider type.
    return new MobilePaymentModule_ProvideMobilePaymentDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(paymentsHelpApiProvider), Providers.asDaggerProvider(dbProvider), Providers.asDaggerProvider(otpVerificationProvider));
  }

  /**
   * Static entry point that lets a caller invoke the module method with already resolved values,
   * without building a factory.
   */
  public static MobilePaymentDependencies provideMobilePaymentDependencies(MobilePaymentModule instance,
      MobilePaymentNavDependencies navigationDependencies, NetworkApi network,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApi, javax.inject.Provider<DatabaseApi> db,
      javax.inject.Provider<OtpVerificationApi> otpVerification) {
    // Null is rejected here: checkNotNullFromProvides throws a NullPointerException if the module
    // method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMobilePaymentDependencies(navigationDependencies, network, paymentsHelpApi, db, otpVerification));
  }

  public static MobilePaymentModule_ProvideMobilePaymentDependenciesFactory create(
      MobilePaymentModule module,
      Provider<MobilePaymentNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider, Provider<PaymentHelpApi> paymentsHelpApiProvider,
      Provider<DatabaseApi> dbProvider, Provider<OtpVerificationApi> otpVerificationProvider) {
    // Overload for callers that already hold Dagger providers, which are passed to the constructor
    // without wrapping.
    return new MobilePaymentModule_ProvideMobilePaymentDependenciesFactory(module, navigationDependenciesProvider, networkProvider, paymentsHelpApiProvider, dbProvider, otpVerificationProvider);
  }
}
