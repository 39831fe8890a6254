/*
 * Builds TransferByPhoneNavDependencies by calling
 * TransferByPhoneModule.provideTransferByPhoneNavDependencies and refusing a null result. It
 * stores the module and nine providers. On get(), only the router and the main navigation command
 * provider are resolved to values. The payments, profile-transfers, contacts, PDF viewer,
 * template, payment-help and OTP verification providers reach the module unresolved, so building
 * the nav dependencies here does not itself construct those seven APIs. Two create overloads
 * construct the factory, and a static provide method carries the call-and-check step shared with
 * get().
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_profile_transfers_api.ProfileTransfersApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation.TransferByPhoneNavDependencies;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

/**
 * Keeps no result between calls; every get() yields whatever the module returns at that moment.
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
public final class TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory implements Factory<TransferByPhoneNavDependencies> {
  // Receiver of provideTransferByPhoneNavDependencies; the factory never replaces it.
  private final TransferByPhoneModule module;

  // One of only two providers resolved inside get(), and the first one, so the router is obtained
  // before any other dependency is touched.
  private final Provider<Router> routerProvider;

  // Forwarded unresolved, as are the profile-transfers, contacts, PDF viewer, template,
  // payment-help and OTP verification providers.
  private final Provider<PaymentsApi> paymentApiProvider;

  private final Provider<ProfileTransfersApi> profileTransfersApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // Resolved in get() after the router, so the module receives a MainNavCommandProvider value
  // fixed at build time rather than a provider it could query later.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  // Each parameter has a distinct type, so a call with providers in the wrong order fails to
  // compile rather than wiring the wrong provider into a field.
  public TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory(
      TransferByPhoneModule module, Provider<Router> routerProvider,
      Provider<PaymentsApi> paymentApiProvider,
      Provider<ProfileTransfersApi> profileTransfersApiProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.profileTransfersApiProvider = profileTransfersApiProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  // Argument positions mirror the static provide method: values in the router and
  // main-navigation-command slots, provider objects everywhere else. An exception while resolving
  // either value propagates before the module runs.
  @Override
  public TransferByPhoneNavDependencies get() {
    return provideTransferByPhoneNavDependencies(module, routerProvider.get(), paymentApiProvider, profileTransfersApiProvider, contactsApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider.get(), paymentHelpApiProvider, otpVerificationApiProvider);
  }

  // Entry point for javax.inject providers; each of the nine is converted with
  // Providers.asDaggerProvider so the fields can keep the dagger.internal type.
  public static TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory create(
      TransferByPhoneModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider,
      javax.inject.Provider<ProfileTransfersApi> profileTransfersApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(paymentApiProvider), Providers.asDaggerProvider(profileTransfersApiProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  // Static form of the build step for callers that already hold a resolved router and
  // MainNavCommandProvider. Preconditions.checkNotNullFromProvides turns a null module result into
  // a NullPointerException.
  public static TransferByPhoneNavDependencies provideTransferByPhoneNavDependencies(
      TransferByPhoneModule instance, Router router,
      javax.inject.Provider<PaymentsApi> paymentApiProvider,
      javax.inject.Provider<ProfileTransfersApi> profileTransfersApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferByPhoneNavDependencies(router, paymentApiProvider, profileTransfersApiProvider, contactsApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, otpVerificationApiProvider));
  }

  // Chosen over the javax overload when the arguments are dagger.internal providers, since that
  // parameter type is more specific; no wrapping is applied.
  public static TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory create(
      TransferByPhoneModule module, Provider<Router> routerProvider,
      Provider<PaymentsApi> paymentApiProvider,
      Provider<ProfileTransfersApi> profileTransfersApiProvider,
      Provider<ContactsApi> contactsApiProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    return new TransferByPhoneModule_ProvideTransferByPhoneNavDependenciesFactory(module, routerProvider, paymentApiProvider, profileTransfersApiProvider, contactsApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, otpVerificationApiProvider);
  }
}
