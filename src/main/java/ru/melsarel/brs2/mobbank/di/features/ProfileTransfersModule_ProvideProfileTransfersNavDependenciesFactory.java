/*
 * Builds a ProfileTransfersNavDependencies by handing a router, a PDF viewer API and three
 * deferred providers to ProfileTransfersModule. Either create overload stores the module and five
 * providers. Each get() call resolves the router and the PDF viewer right away and passes the
 * payment help, issue card and OTP verification providers on unresolved, so the module decides
 * whether and when those are fetched. The static provide method makes the actual module call and
 * turns a null result into an exception.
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
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_profile_transfers.navigation.ProfileTransfersNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory implements Factory<ProfileTransfersNavDependencies> {
  /**
   * Module whose provideProfileTransfersNavDependencies method does the construction. The factory
   * caches nothing, so every get() asks the module again and may receive a new object each time.
   */
  private final ProfileTransfersModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  /**
   * This provider and the next two reach the module as Provider objects rather than values. A
   * failure while building one of them shows up only if the module calls get() on it, not while
   * this factory runs.
   */
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<IssueCardApi> issueCardApiProvider;

  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  public ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory(
      ProfileTransfersModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
  }

  @Override
  public ProfileTransfersNavDependencies get() {
    // Java evaluates arguments left to right, so the router is obtained before the PDF viewer API.
    // If either provider throws, the module method is never called.
    return provideProfileTransfersNavDependencies(module, routerProvider.get(), pdfViewerApiProvider.get(), paymentHelpApiProvider, issueCardApiProvider, otpVerificationApiProvider);
  }

  /**
   * Overload for callers holding javax.inject providers.
   */
  public static ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory create(
      ProfileTransfersModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // Providers.asDaggerProvider adapts each javax.inject.Provider to Dagger's Provider type so
    // the single constructor can accept them. The module is passed as is.
    return new ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(issueCardApiProvider), Providers.asDaggerProvider(otpVerificationApiProvider));
  }

  /**
   * Static so the module logic can run with values already in hand, without a factory instance.
   */
  public static ProfileTransfersNavDependencies provideProfileTransfersNavDependencies(
      ProfileTransfersModule instance, Router router, PdfViewerApi pdfViewerApi,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApi,
      javax.inject.Provider<IssueCardApi> issueCardApi,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApi) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands null to its caller.
    return Preconditions.checkNotNullFromProvides(instance.provideProfileTransfersNavDependencies(router, pdfViewerApi, paymentHelpApi, issueCardApi, otpVerificationApi));
  }

  public static ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory create(
      ProfileTransfersModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider) {
    // This overload stores the Dagger providers as given, with no wrapping.
    return new ProfileTransfersModule_ProvideProfileTransfersNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, paymentHelpApiProvider, issueCardApiProvider, otpVerificationApiProvider);
  }
}
