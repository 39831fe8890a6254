/*
 * Builds the between-accounts transfer feature's dependency object by calling
 * TransferBetweenAccountsModule.provideTransferBetweenAccountsDependencies. The factory keeps the
 * module and five providers. On each get() the network API and the navigation dependencies are
 * resolved first, while the OTP-verification, payment-help and template providers are passed on
 * unresolved for the module to use when it needs them. The static provide method makes the module
 * call and rejects null, and the create overloads accept either javax.inject or Dagger providers.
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
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.di.TransferBetweenAccountsDependencies;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory implements Factory<TransferBetweenAccountsDependencies> {
  // Module that performs construction; this class holds no cached result, so each get() calls it
  // again.
  private final TransferBetweenAccountsModule module;

  // Resolved in get(), so a NetworkApi is obtained for each build.
  private final Provider<NetworkApi> networkApiProvider;

  // This provider and the payment-help provider are never resolved in this class; they reach the
  // module as Provider objects.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  // Resolved in get() like the network API, so the navigation dependencies must be buildable at
  // the moment these dependencies are.
  private final Provider<TransferBetweenAccountsNavDependencies> navDependenciesProvider;

  // Passed through unresolved, like the OTP and payment-help providers.
  private final Provider<TemplateApi> templateApiProvider;

  public TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory(
      TransferBetweenAccountsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<TransferBetweenAccountsNavDependencies> navDependenciesProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.navDependenciesProvider = navDependenciesProvider;
    this.templateApiProvider = templateApiProvider;
  }

  @Override
  public TransferBetweenAccountsDependencies get() {
    // Left-to-right evaluation means networkApiProvider.get() runs before
    // navDependenciesProvider.get(), even though the lazy providers sit between them in the list.
    // If either resolution throws, the module method is not called.
    return provideTransferBetweenAccountsDependencies(module, networkApiProvider.get(), otpVerificationApiProvider , paymentHelpApiProvider , navDependenciesProvider.get(), templateApiProvider );
  }

  // Each javax.inject.Provider is adapted by Providers.asDaggerProvider so that the fields hold
  // Dagger's Provider type.
  public static TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory create(
      TransferBetweenAccountsModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<TransferBetweenAccountsNavDependencies> navDependenciesProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return new TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(navDependenciesProvider), Providers.asDaggerProvider(templateApiProvider));
  }

  // Static form of the build. checkNotNullFromProvides turns a null module result into a
  // NullPointerException, so callers never receive null.
  public static TransferBetweenAccountsDependencies provideTransferBetweenAccountsDependencies(
      TransferBetweenAccountsModule instance, NetworkApi networkApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      TransferBetweenAccountsNavDependencies navDependencies,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferBetweenAccountsDependencies(networkApi, otpVerificationApiProvider, paymentHelpApiProvider, navDependencies, templateApiProvider));
  }

  // Stores Dagger providers as given, with no wrapping.
  public static TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory create(
      TransferBetweenAccountsModule module, Provider<NetworkApi> networkApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<TransferBetweenAccountsNavDependencies> navDependenciesProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new TransferBetweenAccountsModule_ProvideTransferBetweenAccountsDependenciesFactory(module, networkApiProvider, otpVerificationApiProvider, paymentHelpApiProvider, navDependenciesProvider, templateApiProvider);
  }
}
