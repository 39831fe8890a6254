/*
 * Assembles TransferAbroadByRequisitesDependencies through TransferAbroadByRequisitesModule from
 * the network API, the feature's navigation dependencies and three further APIs. Only the network
 * API and the navigation dependencies are resolved when get() runs. The payment-help, OTP
 * verification and template providers are forwarded unresolved, so those APIs are created only
 * when the module's code asks for them. The navigation dependencies type is the one built by the
 * ProvideTransferAbroadByRequisitesNavDependenciesFactory below. A null result from the module
 * fails with a NullPointerException.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_abroad_by_requisites.feature.di.TransferAbroadByRequisitesDependencies;
import ru.elletix.feature_transfer_abroad_by_requisites.feature.navigation.TransferAbroadByRequisitesNavDependencies;
import ru.melsarel.brs2.api.NetworkApi;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory implements Factory<TransferAbroadByRequisitesDependencies> {
  private final TransferAbroadByRequisitesModule module;

  private final Provider<NetworkApi> networkApiProvider;

  /**
   * Holds TransferAbroadByRequisitesNavDependencies even though it is named navigationProvider; it
   * is unwrapped eagerly and reaches the module as its navigation argument.
   */
  private final Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  /**
   * Kept as a provider and passed on without get(), so building these dependencies does not by
   * itself build a TemplateApi.
   */
  private final Provider<TemplateApi> templateApiProvider;

  public TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory(
      TransferAbroadByRequisitesModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.templateApiProvider = templateApiProvider;
  }

  @Override
  public TransferAbroadByRequisitesDependencies get() {
    // Example: one get() calls get() on networkApiProvider and navigationProvider only, and the
    // three remaining providers reach the module untouched. The arguments must stay in the order
    // of the static method's parameters.
    return provideTransferAbroadByRequisitesDependencies(module, networkApiProvider.get(), navigationProvider.get(), paymentHelpApiProvider, otpVerificationApiProvider, templateApiProvider);
  }

  public static TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory create(
      TransferAbroadByRequisitesModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    // Each of the five javax.inject providers is adapted with Providers.asDaggerProvider, in the
    // same order as the fields.
    return new TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(templateApiProvider));
  }

  public static TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory create(
      TransferAbroadByRequisitesModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferAbroadByRequisitesNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new TransferAbroadByRequisitesModule_ProvideTransferAbroadByRequisitesDependenciesFactory(module, networkApiProvider, navigationProvider, paymentHelpApiProvider, otpVerificationApiProvider, templateApiProvider);
  }

  public static TransferAbroadByRequisitesDependencies provideTransferAbroadByRequisitesDependencies(
      TransferAbroadByRequisitesModule instance, NetworkApi networkApi,
      TransferAbroadByRequisitesNavDependencies navigation,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      javax.inject.Provider<TemplateApi> templateApi) {
    // The module receives three javax.inject.Provider arguments; the dagger.internal providers
    // given by get() fit them because they extend that interface.
    return Preconditions.checkNotNullFromProvides(instance.provideTransferAbroadByRequisitesDependencies(networkApi, navigation, paymentHelpApi, otpVerificationApi, templateApi));
  }
}
