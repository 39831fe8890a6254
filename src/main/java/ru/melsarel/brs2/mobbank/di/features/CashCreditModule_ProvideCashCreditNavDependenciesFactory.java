/*
 * Builds CashCreditNavDependencies from eight sources. Router, PdfViewerApi and
 * MainNavCommandProvider are resolved in get() and passed as instances. The OTP verification, user
 * passport, issue card, client info confirmation and Gosuslugi APIs are passed to CashCreditModule
 * as providers, so creating the result does not force those five to be built here. The static
 * provideCashCreditNavDependencies method is the path get() takes to the module, and it rejects a
 * null result.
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
import ru.melsarel.brs2.feature_cash_credit.navigation.CashCreditNavDependencies;
import ru.melsarel.brs2.feature_client_info_confirmation.api.ClientInfoConfirmationApi;
import ru.melsarel.brs2.feature_gosuslugi.api.GosuslugiApi;
import ru.melsarel.brs2.feature_issue_card_api.IssueCardApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_user_passport_api.UserPassportApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashCreditModule_ProvideCashCreditNavDependenciesFactory implements Factory<CashCreditNavDependencies> {
  private final CashCreditModule module;

  /**
   * Fetched on every get() call and never stored in this class.
   */
  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  /**
   * Despite the field name, this is a Provider wrapping a MainNavCommandProvider instance; get()
   * unwraps it once per call, like the router.
   */
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  /**
   * The five fields from here down are never unwrapped in this class. get() forwards them as
   * providers, so the module controls when, or whether, each API is resolved.
   */
  private final Provider<OtpVerificationApi> otpVerificationApiProvider;

  private final Provider<UserPassportApi> userPassportApiProvider;

  private final Provider<IssueCardApi> issueCardApiProvider;

  private final Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider;

  private final Provider<GosuslugiApi> gosuslugiApiProvider;

  /**
   * The constructor only stores providers and resolves nothing, so building the factory has no
   * effect on any of its inputs.
   */
  public CashCreditModule_ProvideCashCreditNavDependenciesFactory(CashCreditModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.otpVerificationApiProvider = otpVerificationApiProvider;
    this.userPassportApiProvider = userPassportApiProvider;
    this.issueCardApiProvider = issueCardApiProvider;
    this.clientInfoConfirmationApiProvider = clientInfoConfirmationApiProvider;
    this.gosuslugiApiProvider = gosuslugiApiProvider;
  }

  @Override
  public CashCreditNavDependencies get() {
    // Only the first three arguments are resolved, in the order router, PDF viewer, main
    // navigation command provider. A failure in any of them stops the call before the module runs.
    return provideCashCreditNavDependencies(module, routerProvider.get(), pdfViewerApiProvider.get(), mainNavCommandProvider.get(), otpVerificationApiProvider, userPassportApiProvider, issueCardApiProvider, clientInfoConfirmationApiProvider, gosuslugiApiProvider);
  }

  public static CashCreditModule_ProvideCashCreditNavDependenciesFactory create(
      CashCreditModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    // All eight javax.inject providers are adapted with Providers.asDaggerProvider. The overload
    // below accepts Dagger providers and stores them directly.
    return new CashCreditModule_ProvideCashCreditNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(otpVerificationApiProvider), Providers.asDaggerProvider(userPassportApiProvider), Providers.asDaggerProvider(issueCardApiProvider), Providers.asDaggerProvider(clientInfoConfirmationApiProvider), Providers.asDaggerProvider(gosuslugiApiProvider));
  }

  public static CashCreditModule_ProvideCashCreditNavDependenciesFactory create(
      CashCreditModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<OtpVerificationApi> otpVerificationApiProvider,
      Provider<UserPassportApi> userPassportApiProvider,
      Provider<IssueCardApi> issueCardApiProvider,
      Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      Provider<GosuslugiApi> gosuslugiApiProvider) {
    return new CashCreditModule_ProvideCashCreditNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, mainNavCommandProvider, otpVerificationApiProvider, userPassportApiProvider, issueCardApiProvider, clientInfoConfirmationApiProvider, gosuslugiApiProvider);
  }

  /**
   * Its signature mixes instances and javax.inject providers in the same order the module method
   * takes them, so get() can pass the stored Dagger providers straight through.
   */
  public static CashCreditNavDependencies provideCashCreditNavDependencies(CashCreditModule instance,
      Router router, PdfViewerApi pdfViewerApi, MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<OtpVerificationApi> otpVerificationApiProvider,
      javax.inject.Provider<UserPassportApi> userPassportApiProvider,
      javax.inject.Provider<IssueCardApi> issueCardApiProvider,
      javax.inject.Provider<ClientInfoConfirmationApi> clientInfoConfirmationApiProvider,
      javax.inject.Provider<GosuslugiApi> gosuslugiApiProvider) {
    // Forwards the five provider arguments unchanged. A null return from the module becomes a
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideCashCreditNavDependencies(router, pdfViewerApi, mainNavCommandProvider, otpVerificationApiProvider, userPassportApiProvider, issueCardApiProvider, clientInfoConfirmationApiProvider, gosuslugiApiProvider));
  }
}
