/*
 * Assembles IssueVirtualCardDependencies from the feature's navigation dependencies, the network
 * API, and providers for OTP verification and payment help. Its output type is the input of the
 * IssueVirtualCardApi factory, and its first input is the type the nav-dependencies factory of the
 * same module yields. get() resolves the navigation dependencies and network API on every call but
 * passes the other two as providers. The static method offers the same construction to callers
 * holding the values, and a null module result causes a NullPointerException.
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
import ru.melsarel.brs2.feature_issue_virtual_card.di.IssueVirtualCardDependencies;
import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory implements Factory<IssueVirtualCardDependencies> {
  private final IssueVirtualCardModule module;

  // Provider of the object built by IssueVirtualCardModule.provideIssueVirtualCardNavDependencies;
  // it is resolved once per get() call.
  private final Provider<IssueVirtualCardNavDependencies> navigationDependenciesProvider;

  // Resolved on each get() call and handed to the module as a NetworkApi instance.
  private final Provider<NetworkApi> networkProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentsHelpApiProvider;

  public IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory(
      IssueVirtualCardModule module,
      Provider<IssueVirtualCardNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    this.module = module;
    this.navigationDependenciesProvider = navigationDependenciesProvider;
    this.networkProvider = networkProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentsHelpApiProvider = paymentsHelpApiProvider;
  }

  public static IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory create(
      IssueVirtualCardModule module,
      javax.inject.Provider<IssueVirtualCardNavDependencies> navigationDependenciesProvider,
      javax.inject.Provider<NetworkApi> networkProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    // Wraps each of the four javax.inject providers with Providers.asDaggerProvider so the fields
    // keep a single provider type.
    return new IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory(module, Providers.asDaggerProvider(navigationDependenciesProvider), Providers.asDaggerProvider(networkProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentsHelpApiProvider));
  }

  // Mixes resolved values and providers to mirror the module method's parameter list. A caller
  // that already holds these objects can build the dependencies without a factory instance.
  public static IssueVirtualCardDependencies provideVirtualIssueCardDependencies(
      IssueVirtualCardModule instance, IssueVirtualCardNavDependencies navigationDependencies,
      NetworkApi networkApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVirtualIssueCardDependencies(navigationDependencies, networkApi, otpVerificationApiProvider, paymentsHelpApiProvider));
  }

  public static IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory create(
      IssueVirtualCardModule module,
      Provider<IssueVirtualCardNavDependencies> navigationDependenciesProvider,
      Provider<NetworkApi> networkProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentsHelpApiProvider) {
    return new IssueVirtualCardModule_ProvideVirtualIssueCardDependenciesFactory(module, navigationDependenciesProvider, networkProvider, otpVerificationApiProvider, paymentsHelpApiProvider);
  }

  @Override
  public IssueVirtualCardDependencies get() {
    // Resolution order is navigation dependencies first, then network. Resolving the navigation
    // dependencies can in turn resolve a Router through its own factory.
    return provideVirtualIssueCardDependencies(module, navigationDependenciesProvider.get(), networkProvider.get(), otpVerificationApiProvider, paymentsHelpApiProvider);
  }
}
