/*
 * Builds TransferToJuridicalPersonNavDependencies, the navigation input that the TJP dependencies
 * factory consumes, by passing a Router, a MainNavCommandProvider and six feature API providers to
 * TransferToJuridicalPersonModule.provideTJPNavDependencies. Only the router and the command
 * provider are resolved in get(). Bank search, QR scanner, PDF viewer, template, payment help and
 * payments reach the module as providers, so the module decides whether and when they are created.
 * Nothing is held between calls, so each get() runs the module method again.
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

import ru.elletix.feature_search_banks.api.SearchBanksApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.feature.navigation.TransferToJuridicalPersonNavDependencies;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory implements Factory<TransferToJuridicalPersonNavDependencies> {
  // The receiver for provideTJPNavDependencies, fixed for the factory's lifetime.
  private final TransferToJuridicalPersonModule module;

  // The router, resolved first on every get().
  private final Provider<Router> routerProvider;

  private final Provider<SearchBanksApi> searchBankProvider;

  // Passed on unresolved, like the other five API providers. None of the six is dereferenced in
  // this class.
  private final Provider<QrScannerApi> qrScannerApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  // Named in the singular but typed PaymentsApi. It is the last argument passed to the module.
  private final Provider<PaymentsApi> paymentApiProvider;

  // Stores the module and the eight providers unchanged and unchecked. The parameter order is
  // router, bank search, QR scanner, PDF viewer, template, main command, payment help, payments,
  // and get() and the module call follow that same order.
  public TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory(
      TransferToJuridicalPersonModule module, Provider<Router> routerProvider,
      Provider<SearchBanksApi> searchBankProvider, Provider<QrScannerApi> qrScannerApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.searchBankProvider = searchBankProvider;
    this.qrScannerApiProvider = qrScannerApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.paymentApiProvider = paymentApiProvider;
  }

  @Override
  public TransferToJuridicalPersonNavDependencies get() {
    // routerProvider.get() runs before mainNavCommandProvider.get(), and the four providers
    // between them are passed as they are. Example: eight providers come in, and two values plus
    // six providers go out to the module.
    return provideTJPNavDependencies(module, routerProvider.get(), searchBankProvider, qrScannerApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider.get(), paymentHelpApiProvider, paymentApiProvider);
  }

  public static TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory create(
      TransferToJuridicalPersonModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<SearchBanksApi> searchBankProvider,
      javax.inject.Provider<QrScannerApi> qrScannerApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentApiProvider) {
    // Each javax.inject provider is wrapped by Providers.asDaggerProvider so that it fits the
    // dagger.internal.Provider fields.
    return new TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(searchBankProvider), Providers.asDaggerProvider(qrScannerApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(paymentApiProvider));
  }

  // Static form of the provision. The module's result passes through checkNotNullFromProvides,
  // which throws a NullPointerException on null, so a caller of get() gets either a non-null
  // object or an exception.
  public static TransferToJuridicalPersonNavDependencies provideTJPNavDependencies(
      TransferToJuridicalPersonModule instance, Router router,
      javax.inject.Provider<SearchBanksApi> searchBankProvider, javax.inject.Provider<QrScannerApi> qrScannerApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider, javax.inject.Provider<TemplateApi> templateApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider, javax.inject.Provider<PaymentsApi> paymentApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTJPNavDependencies(router, searchBankProvider, qrScannerApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentApiProvider));
  }

  public static TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory create(
      TransferToJuridicalPersonModule module, Provider<Router> routerProvider,
      Provider<SearchBanksApi> searchBankProvider, Provider<QrScannerApi> qrScannerApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentApiProvider) {
    // Takes dagger.internal providers and forwards them without wrapping.
    return new TransferToJuridicalPersonModule_ProvideTJPNavDependenciesFactory(module, routerProvider, searchBankProvider, qrScannerApiProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentApiProvider);
  }
}
