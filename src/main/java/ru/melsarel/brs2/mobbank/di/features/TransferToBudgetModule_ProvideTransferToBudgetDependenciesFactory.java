/*
 * Builds the TransferToBudgetDependencies object by calling the module's
 * provideTransferToBudgetDependencies. The network API and the navigation dependencies are
 * resolved on each get(). The passport check, payment help, OTP verification and template
 * providers are forwarded unresolved, so the module controls whether and when those objects are
 * obtained. Nothing is cached, so every get() repeats both resolutions and the module call. The
 * create overloads produce the same factory from either javax.inject or Dagger providers.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_to_budget.feature.di.TransferToBudgetDependencies;
import ru.elletix.feature_transfer_to_budget.feature.navigation.TransferToBudgetNavDependencies;
import ru.elletix.mobbank.feature_check_user_passport.api.CheckUserPassportApi;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory implements Factory<TransferToBudgetDependencies> {
  // Module whose method does the construction; it is held for the factory's lifetime and called on
  // every get().
  private final TransferToBudgetModule module;

  // Resolved on every get() call, together with navigationProvider; the remaining four providers
  // are forwarded without being called.
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<TransferToBudgetNavDependencies> navigationProvider;

  // Forwarded as a provider rather than resolved, so this factory never obtains a
  // CheckUserPassportApi itself; paymentHelpApiProvider, otpVerificationApiProvider and
  // templateApiProvider are handled the same way.
  private final Provider<CheckUserPassportApi> checkPassportApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // Only stores the providers, so creating the factory resolves none of its inputs.
  public TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory(
      TransferToBudgetModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferToBudgetNavDependencies> navigationProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.checkPassportApiProvider = checkPassportApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.templateApiProvider = templateApiProvider;
  }

  @Override
  public TransferToBudgetDependencies get() {
    // Left-to-right argument evaluation gets the network API first and the navigation dependencies
    // second. The four deferred providers are passed as fields, which compiles because a
    // dagger.internal.Provider is usable as a javax.inject.Provider.
    return provideTransferToBudgetDependencies(module, networkApiProvider.get(), navigationProvider.get(), checkPassportApiProvider, paymentHelpApiProvider, otpVerificationApiProvider, templateApiProvider);
  }

  public static TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory create(
      TransferToBudgetModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<TransferToBudgetNavDependencies> navigationProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider so it matches the
    // constructor's parameter types, in the constructor's order.
    return new TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(checkPassportApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(templateApiProvider));
  }

  public static TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory create(
      TransferToBudgetModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferToBudgetNavDependencies> navigationProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<TemplateApi> templateApiProvider) {
    // Stores Dagger providers as given; Java selects this overload for dagger.internal.Provider
    // arguments because its parameter types are more specific.
    return new TransferToBudgetModule_ProvideTransferToBudgetDependenciesFactory(module, networkApiProvider, navigationProvider, checkPassportApiProvider, paymentHelpApiProvider, otpVerificationApiProvider, templateApiProvider);
  }

  public static TransferToBudgetDependencies provideTransferToBudgetDependencies(
      TransferToBudgetModule instance, NetworkApi networkApi,
      TransferToBudgetNavDependencies navigation,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    // The module's result is checked here, so a null dependencies object raises a
    // NullPointerException instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferToBudgetDependencies(networkApi, navigation, checkPassportApiProvider, paymentHelpApiProvider, otpVerificationApiProvider, templateApiProvider));
  }
}
