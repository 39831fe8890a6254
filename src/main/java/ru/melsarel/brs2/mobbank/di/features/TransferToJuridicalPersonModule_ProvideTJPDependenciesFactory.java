/*
 * Assembles TransferToJuridicalPersonDependencies, the type the TJP API factory consumes, through
 * TransferToJuridicalPersonModule.provideTJPDependencies. Its inputs are a network API, the
 * feature's navigation dependencies, an Android Context and four more API providers. get()
 * resolves three of the seven providers at once and passes the other four on unresolved, so the
 * module decides when payment help, OTP verification, passport checks and templates are obtained.
 * Each get() repeats this and calls the module again.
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
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.di.TransferToJuridicalPersonDependencies;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies;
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
public final class TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory implements Factory<TransferToJuridicalPersonDependencies> {
  private final TransferToJuridicalPersonModule module;

  private final Provider<NetworkApi> networkApiProvider;

  // Supplies navigation dependencies of the type built by the TJP nav dependencies factory. It is
  // resolved eagerly in get().
  private final Provider<TransferToJuridicalPersonNavDependencies> navigationProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  // Handed to the module as a provider and never resolved in this class. The payment help,
  // passport check and template providers are treated the same way.
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<CheckUserPassportApi> checkPassportApiProvider;

  // The Android Context, resolved on each get() and passed to the module as a value.
  private final Provider<Context> contextProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // Keeps the module and all seven providers exactly as given, with no argument checks. A null
  // provider among the eagerly used ones shows up only as an exception in get().
  public TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory(
      TransferToJuridicalPersonModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferToJuridicalPersonNavDependencies> navigationProvider,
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

  @Override
  public TransferToJuridicalPersonDependencies get() {
    // Arguments run left to right: networkApiProvider.get(), then navigationProvider.get(), then
    // contextProvider.get(). If one throws, the later ones are not called and the module is never
    // reached. Example: seven providers come in, and three values plus four providers go out.
    return provideTJPDependencies(module, networkApiProvider.get(), navigationProvider.get(), paymentHelpApiProvider, otpVerificationApiProvider, checkPassportApiProvider, contextProvider.get(), templateApiProvider);
  }

  public static TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory create(
      TransferToJuridicalPersonModule module, javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<TransferToJuridicalPersonNavDependencies> navigationProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    // Adapts each javax.inject provider with Providers.asDaggerProvider before construction, so
    // both create overloads end with the same field types.
    return new TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(checkPassportApiProvider), Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(templateApiProvider));
  }

  // Callable without a factory. Four of its parameters are javax.inject providers rather than
  // values, and the module receives them unchanged. A null result from the module raises a
  // NullPointerException through checkNotNullFromProvides.
  public static TransferToJuridicalPersonDependencies provideTJPDependencies(
      TransferToJuridicalPersonModule instance, NetworkApi networkApi,
      TransferToJuridicalPersonNavDependencies navigation,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<CheckUserPassportApi> checkPassportApiProvider, Context context,
      javax.inject.Provider<TemplateApi> templateApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTJPDependencies(networkApi, navigation, paymentHelpApiProvider, otpVerificationApiProvider, checkPassportApiProvider, context, templateApiProvider));
  }

  public static TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory create(
      TransferToJuridicalPersonModule module, Provider<NetworkApi> networkApiProvider,
      Provider<TransferToJuridicalPersonNavDependencies> navigationProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<CheckUserPassportApi> checkPassportApiProvider, Provider<Context> contextProvider,
      Provider<TemplateApi> templateApiProvider) {
    // Takes dagger.internal providers and uses them directly, with no wrapping.
    return new TransferToJuridicalPersonModule_ProvideTJPDependenciesFactory(module, networkApiProvider, navigationProvider, paymentHelpApiProvider, otpVerificationApiProvider, checkPassportApiProvider, contextProvider, templateApiProvider);
  }
}
