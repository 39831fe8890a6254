/*
 * Builds QrScannerNavDependencies through QrScannerModule.providesQrScannerNavDependencies from a
 * Router, a MainNavCommandProvider and nine feature APIs. These cover QR payments, payment by
 * accruals, transfers to a juridical person, by requisites and to the budget, standard, dynamic
 * and general payments, and the PDF viewer. Each get() resolves only the Router and the
 * MainNavCommandProvider. The nine API providers are passed on uncalled, so none of those features
 * is built when this object is created, only if the module's result later asks for one. The two
 * create overloads accept javax.inject or Dagger providers respectively.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_payment_by_accruals.api.PaymentByAccrualsApi;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetApi;
import ru.elletix.mobbank.feature_transfer_to_juridical_person.api.TransferToJuridicalPersonApi;
import ru.melsarel.brs2.feature_dynamic_payments_api.DynamicPaymentsApi;
import ru.melsarel.brs2.feature_payments.api.PaymentsApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_qr_code_payments_api.QrPaymentsApi;
import ru.melsarel.brs2.feature_qr_code_scanner.navigation.QrScannerNavDependencies;
import ru.melsarel.brs2.feature_standard_payment.api.StandardPaymentApi;
import ru.melsarel.brs2.feature_transfer_by_requisites.api.TransferByRequisitesApi;
import ru.melsarel.brs2.mobbank.navigation.main.MainNavCommandProvider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QrScannerModule_ProvidesQrScannerNavDependenciesFactory implements Factory<QrScannerNavDependencies> {
  // The module instance whose provider method every get() call delegates to; held for the
  // factory's lifetime.
  private final QrScannerModule module;

  // Eager input, resolved on each get() before the module is called.
  private final Provider<Router> routerProvider;

  // The only other value resolved before the module runs; all remaining inputs reach the module as
  // providers.
  private final Provider<MainNavCommandProvider> mainNavCommandProvider;

  // From here on, each provider is handed to the module as a provider and never called by this
  // factory, which keeps each feature's construction deferred.
  private final Provider<QrPaymentsApi> qrPaymentsApiProvider;

  // Forwarded uncalled like the other API providers; a PaymentByAccrualsApi is built only if the
  // module's returned object resolves it.
  private final Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider;

  private final Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider;

  private final Provider<StandardPaymentApi> standardPaymentApiProvider;

  private final Provider<TransferByRequisitesApi> transferByRequisitesApiProvider;

  private final Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider;

  private final Provider<TransferToBudgetApi> transferToBudgetApiProvider;

  private final Provider<PaymentsApi> paymentsApiProvider;

  // The QR payments navigation factory also passes a PdfViewerApi provider through uncalled, so
  // neither factory builds the viewer API itself.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  // Stores the twelve references as given; nulls are not rejected here, so a null eager provider
  // fails only when get() uses it.
  public QrScannerModule_ProvidesQrScannerNavDependenciesFactory(QrScannerModule module,
      Provider<Router> routerProvider, Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<QrPaymentsApi> qrPaymentsApiProvider,
      Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider,
      Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      Provider<StandardPaymentApi> standardPaymentApiProvider,
      Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      Provider<TransferToBudgetApi> transferToBudgetApiProvider,
      Provider<PaymentsApi> paymentsApiProvider, Provider<PdfViewerApi> pdfViewerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.mainNavCommandProvider = mainNavCommandProvider;
    this.qrPaymentsApiProvider = qrPaymentsApiProvider;
    this.paymentByAccrualsApiProvider = paymentByAccrualsApiProvider;
    this.transferToJuridicalPersonApiProvider = transferToJuridicalPersonApiProvider;
    this.standardPaymentApiProvider = standardPaymentApiProvider;
    this.transferByRequisitesApiProvider = transferByRequisitesApiProvider;
    this.dynamicPaymentsApiProvider = dynamicPaymentsApiProvider;
    this.transferToBudgetApiProvider = transferToBudgetApiProvider;
    this.paymentsApiProvider = paymentsApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
  }

  // Calling get() twice calls the module twice; this factory keeps no copy of an earlier result.
  @Override
  public QrScannerNavDependencies get() {
    // Argument order mirrors the module method's parameter list: the router and command provider
    // as values, then the nine providers in declaration order.
    return providesQrScannerNavDependencies(module, routerProvider.get(), mainNavCommandProvider.get(), qrPaymentsApiProvider, paymentByAccrualsApiProvider, transferToJuridicalPersonApiProvider, standardPaymentApiProvider, transferByRequisitesApiProvider, dynamicPaymentsApiProvider, transferToBudgetApiProvider, paymentsApiProvider, pdfViewerApiProvider);
  }

  // Each of the eleven javax.inject providers is wrapped with Providers.asDaggerProvider, while
  // the module is stored as is.
  public static QrScannerModule_ProvidesQrScannerNavDependenciesFactory create(
      QrScannerModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<MainNavCommandProvider> mainNavCommandProvider,
      javax.inject.Provider<QrPaymentsApi> qrPaymentsApiProvider,
      javax.inject.Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider,
      javax.inject.Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      javax.inject.Provider<StandardPaymentApi> standardPaymentApiProvider,
      javax.inject.Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      javax.inject.Provider<TransferToBudgetApi> transferToBudgetApiProvider,
      javax.inject.Provider<PaymentsApi> paymentsApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new QrScannerModule_ProvidesQrScannerNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(mainNavCommandProvider), Providers.asDaggerProvider(qrPaymentsApiProvider), Providers.asDaggerProvider(paymentByAccrualsApiProvider), Providers.asDaggerProvider(transferToJuridicalPersonApiProvider), Providers.asDaggerProvider(standardPaymentApiProvider), Providers.asDaggerProvider(transferByRequisitesApiProvider), Providers.asDaggerProvider(dynamicPaymentsApiProvider), Providers.asDaggerProvider(transferToBudgetApiProvider), Providers.asDaggerProvider(paymentsApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider));
  }

  // Static form that a component can call directly; nine of its parameters stay javax.inject
  // providers, so callers need not resolve or wrap them.
  public static QrScannerNavDependencies providesQrScannerNavDependencies(QrScannerModule instance,
      Router router, MainNavCommandProvider mainNavCommandProvider,
      javax.inject.Provider<QrPaymentsApi> qrPaymentsApi,
      javax.inject.Provider<PaymentByAccrualsApi> paymentByAccrualsApi,
      javax.inject.Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApi,
      javax.inject.Provider<StandardPaymentApi> standardPaymentApi,
      javax.inject.Provider<TransferByRequisitesApi> transferByRequisitesApi,
      javax.inject.Provider<DynamicPaymentsApi> dynamicPaymentsApi,
      javax.inject.Provider<TransferToBudgetApi> transferToBudgetApi,
      javax.inject.Provider<PaymentsApi> paymentsApi,
      javax.inject.Provider<PdfViewerApi> pdfViewerApi) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException instead
    // of letting null enter the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesQrScannerNavDependencies(router, mainNavCommandProvider, qrPaymentsApi, paymentByAccrualsApi, transferToJuridicalPersonApi, standardPaymentApi, transferByRequisitesApi, dynamicPaymentsApi, transferToBudgetApi, paymentsApi, pdfViewerApi));
  }

  // Overload taking Dagger providers and storing them without wrapping; otherwise identical to the
  // create above.
  public static QrScannerModule_ProvidesQrScannerNavDependenciesFactory create(
      QrScannerModule module, Provider<Router> routerProvider,
      Provider<MainNavCommandProvider> mainNavCommandProvider,
      Provider<QrPaymentsApi> qrPaymentsApiProvider,
      Provider<PaymentByAccrualsApi> paymentByAccrualsApiProvider,
      Provider<TransferToJuridicalPersonApi> transferToJuridicalPersonApiProvider,
      Provider<StandardPaymentApi> standardPaymentApiProvider,
      Provider<TransferByRequisitesApi> transferByRequisitesApiProvider,
      Provider<DynamicPaymentsApi> dynamicPaymentsApiProvider,
      Provider<TransferToBudgetApi> transferToBudgetApiProvider,
      Provider<PaymentsApi> paymentsApiProvider, Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new QrScannerModule_ProvidesQrScannerNavDependenciesFactory(module, routerProvider, mainNavCommandProvider, qrPaymentsApiProvider, paymentByAccrualsApiProvider, transferToJuridicalPersonApiProvider, standardPaymentApiProvider, transferByRequisitesApiProvider, dynamicPaymentsApiProvider, transferToBudgetApiProvider, paymentsApiProvider, pdfViewerApiProvider);
  }
}
