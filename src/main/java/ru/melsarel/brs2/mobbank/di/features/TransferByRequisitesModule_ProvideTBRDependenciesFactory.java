/*
 * Produces TransferByRequisitesDependencies by calling
 * TransferByRequisitesModule.provideTBRDependencies and rejecting a null result. It holds the
 * module and seven providers. On get(), the network API, the navigation dependencies and the
 * Android Context are resolved to values in that order. The payment-help, OTP verification,
 * passport-check and template providers reach the module unresolved. The create overloads build
 * the factory from either provider type, and the static provide method performs the call and the
 * null check for get().
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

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
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.di.TransferByRequisitesDependencies;
import ru.melsarel.brs2.feature_transfer_by_requisites.feature.navigation.TransferByRequisitesNavDependencies;

/**
 * Nothing is cached; two get() calls invoke the module twice.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TransferByRequisitesModule_ProvideTBRDependenciesFactory implements Factory<TransferByRequisitesDependencies> {
  private final TransferByRequisitesModule module;

  // Resolved first among the providers, so an exception here prevents the navigation and Context
  // lookups.
  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<TransferByRequisitesNavDependencies> navigationProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  // Passed to the module as a provider; this factory never obtains a CheckUserPassportApi itself.
  private final Provider<CheckUserPassportApi> checkPassportApiProvider;

  // Resolved in get() after networkApi and navigation even though it is the sixth constructor
  // parameter, because the call follows the parameter list of provideTBRDependencies.
  private final Provider<Context> contextProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // Copies each argument into its field without checking it; a null only shows up when that
  // provider is used.
  public TransferByRequisitesModule_ProvideTBRDependenciesFactory(
      TransferByRequisitesModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferByRequisitesNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider, Provider<Context> contextProvider,
      Provider<TemplateApi> templateApiProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.navigationProvider = navigationProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.checkPassportApiProvider = checkPassportApiProvider;
    this.contextProvider = contextProvider;
    this.templateApiProvider = templateApiProvider;
  }

  // Makes three get() calls and forwards four providers as objects; the dagger.internal.Provider
  // fields satisfy the javax.inject.Provider parameters directly.
  @Override
  public TransferByRequisitesDependencies get() {
    return provideTBRDependencies(module, networkApiProvider.get(), navigationProvider.get(), paymentHelpApiProvider, otpVerificationApiProvider, checkPassportApiProvider, contextProvider.get(), templateApiProvider);
  }

  // Converts all seven javax.inject providers through Providers.asDaggerProvider before delegating
  // to the constructor.
  public static TransferByRequisitesModule_ProvideTBRDependenciesFactory create(
      TransferByRequisitesModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<TransferByRequisitesNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return new TransferByRequisitesModule_ProvideTBRDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(checkPassportApiProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(templateApiProvider));
  }

  // Callable directly with an already-resolved NetworkApi, navigation dependencies and Context.
  // Preconditions.checkNotNullFromProvides throws NullPointerException rather than return a null
  // dependencies object.
  public static TransferByRequisitesDependencies provideTBRDependencies(
      TransferByRequisitesModule instance, NetworkApi networkApi,
      TransferByRequisitesNavDependencies navigation,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApi, Context context,
      javax.inject.Provider<TemplateApi> templateApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideTBRDependencies(networkApi, navigation, paymentHelpApi, otpVerificationApi, checkPassportApi, context, templateApi));
  }

  // Stores the given dagger.internal providers as they are; Java picks this overload over the
  // javax one when both would apply.
  public static TransferByRequisitesModule_ProvideTBRDependenciesFactory create(
      TransferByRequisitesModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferByRequisitesNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider, Provider<Context> contextProvider,
      Provider<TemplateApi> templateApiProvider) {
    return new TransferByRequisitesModule_ProvideTBRDependenciesFactory(module, networkApiProvider, navigationProvider, paymentHelpApiProvider, otpVerificationApiProvider, checkPassportApiProvider, contextProvider, templateApiProvider);
  }
}
