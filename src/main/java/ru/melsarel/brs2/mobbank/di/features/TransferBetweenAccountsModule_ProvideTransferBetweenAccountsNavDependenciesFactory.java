/*
 * Builds the navigation dependencies for the between-accounts transfer feature through
 * TransferBetweenAccountsModule.provideTransferBetweenAccountsNavDependencies. The factory keeps
 * the module and six providers. Each get() resolves only the Router and the
 * MainNavCommandProvider; the PDF-viewer, template, payment-help and payments providers reach the
 * module unresolved. The static provide method makes the module call and rejects a null result,
 * and the create overloads build the factory from javax.inject or Dagger providers.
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

import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_template.api.TemplateApi;
import ru.melsarel.brs2.feature_trasfer_between_accounts.feature.navigation.TransferBetweenAccountsNavDependencies;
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
public final class TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory implements Factory<TransferBetweenAccountsNavDependencies> {
  // Performs each construction; get() calls it every time because nothing is cached here.
  private final TransferBetweenAccountsModule module;

  // Resolved in get(), so a Router is obtained on each build.
  private final Provider<Router> routerProvider;

  // This provider and the template provider are handed on unresolved; this class never calls get()
  // on them.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<TemplateApi> templateApiProvider;

  // A Provider of MainNavCommandProvider; get() unwraps it into the plain object the module method
  // expects.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // This provider and the payments provider are also passed through unresolved.
  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  public TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory(
      TransferBetweenAccountsModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.templateApiProvider = templateApiProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
  }

  @Override
  public TransferBetweenAccountsNavDependencies get() {
    // Left-to-right evaluation resolves the Router before the MainNavCommandProvider, and a
    // failure in either prevents the module call. The argument order matches the module's
    // parameter list, with lazy providers mixed between the resolved values.
    return provideTransferBetweenAccountsNavDependencies(module, routerProvider.get(), pdfViewerApiProvider , templateApiProvider , mainNavCommandProvider.get(), paymentHelpApiProvider , paymentsApiProvider );
  }

  // Adapts every javax.inject.Provider via Providers.asDaggerProvider so all six fields share
  // Dagger's Provider type.
  public static TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory create(
      TransferBetweenAccountsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider) {
    return new TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(templateApiProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(paymentsApiProvider));
  }

  // Usable without a factory instance. A null from the module makes checkNotNullFromProvides throw
  // a NullPointerException.
  public static TransferBetweenAccountsNavDependencies provideTransferBetweenAccountsNavDependencies(
      TransferBetweenAccountsModule instance, Router router,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<TemplateApi> templateApiProvider,
      MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTransferBetweenAccountsNavDependencies(router, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentsApiProvider));
  }

  // Accepts Dagger providers and stores them unwrapped.
  public static TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory create(
      TransferBetweenAccountsModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider, Provider<TemplateApi> templateApiProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider, Provider<PaymentsApi> paymentsApiProvider) {
    return new TransferBetweenAccountsModule_ProvideTransferBetweenAccountsNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, templateApiProvider, mainNavCommandProvider, paymentHelpApiProvider, paymentsApiProvider);
  }
}
