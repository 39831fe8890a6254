/*
 * Builds the navigation dependencies of the transfer-abroad SBP feature through
 * TransferAbroadSbpModule.provideTransferAbroadSbpNavDependencies. The factory keeps the module
 * plus six providers. On each get() only the Router and the MainNavCommandProvider are resolved;
 * the PDF-viewer, payment-help, contacts and OTP-verification providers go to the module
 * unresolved. The static provide method does the module call with a null check, and the create
 * overloads accept either javax.inject or Dagger providers.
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

import ru.elletix.feature_transfer_abroad_sbp.feature.navigation.TransferAbroadSbpNavDependencies;
import ru.melsarel.brs2.featureOtpVerificationApi.OtpVerificationApi;
import ru.melsarel.brs2.feature_contacts_api.ContactsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory implements Factory<TransferAbroadSbpNavDependencies> {
  // Receives every construction call; get() reaches it anew each time because this class stores no
  // built instance.
  private final TransferAbroadSbpModule module;

  // Resolved eagerly in get(), so a Router instance is obtained on every build.
  private final Provider<Router> routerProvider;

  // Four lazily passed providers follow (PDF viewer, payment help, contacts, OTP verification);
  // this class never calls get() on them.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<ContactsApi> contactsApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  // Despite its name this field is a Provider of MainNavCommandProvider, and get() unwraps it to
  // the plain object before the module call.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  public TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory(
      TransferAbroadSbpModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<ContactsApi> contactsApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.contactsApiProvider = contactsApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
  }

  @Override
  public TransferAbroadSbpNavDependencies get() {
    // Arguments are evaluated left to right: routerProvider.get() runs first,
    // mainNavCommandProvider.get() last. A failure in either one stops the module from being
    // called. The four middle arguments are the stored providers themselves, not their values.
    return provideTransferAbroadSbpNavDependencies(module, routerProvider.get(), pdfViewerApiProvider , paymentHelpApiProvider , contactsApiProvider , otpVerificationApiProvider , mainNavCommandProvider.get());
  }

  // Adapts each javax.inject.Provider through Providers.asDaggerProvider before storing it, so the
  // fields keep one provider type.
  public static TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory create(
      TransferAbroadSbpModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(contactsApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(mainNavCommandProvider));
  }

  // Static path for building without a factory. A null return from the module raises a
  // NullPointerException in checkNotNullFromProvides rather than being passed on.
  public static TransferAbroadSbpNavDependencies provideTransferAbroadSbpNavDependencies(
      TransferAbroadSbpModule instance, Router router,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<ContactsApi> contactsApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      MainNavCommandProvider mainNavCommandProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferAbroadSbpNavDependencies(router, pdfViewerApiProvider, paymentHelpApiProvider, contactsApiProvider, otpVerificationApiProvider, mainNavCommandProvider));
  }

  // Takes Dagger providers directly and stores them unwrapped.
  public static TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory create(
      TransferAbroadSbpModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<ContactsApi> contactsApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider) {
    return new TransferAbroadSbpModule_ProvideTransferAbroadSbpNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, paymentHelpApiProvider, contactsApiProvider, otpVerificationApiProvider, mainNavCommandProvider);
  }
}
