/*
 * Assembles the payment-help feature's navigation dependencies from a Cicerone Router and a PDF
 * viewer API through PaymentsHelpModule.providePaymentHelpNavDependencies. Both inputs are
 * resolved from their providers on every get(), and the module's result is checked for null. The
 * product is the PaymentHelpNavDependencies type that the payment-help dependencies factory takes
 * as its navigation input.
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

import ru.melsarel.brs2.feature_payments_help.navigation.PaymentHelpNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory implements Factory<PaymentHelpNavDependencies> {
  private final PaymentsHelpModule module;

  // Provider of the Cicerone Router; successive get() calls share one router only if this provider
  // itself returns the same object.
  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  public PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory(PaymentsHelpModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
  }

  @Override
  public PaymentHelpNavDependencies get() {
    // The router comes first, then the PDF viewer API, matching the module method's parameter
    // order; both are requested anew on each call.
    return providePaymentHelpNavDependencies(module, routerProvider.get(), pdfViewerApiProvider.get());
  }

  public static PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory create(
      PaymentsHelpModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider));
  }

  public static PaymentHelpNavDependencies providePaymentHelpNavDependencies(
      PaymentsHelpModule instance, Router router, PdfViewerApi pdfViewerApi) {
    // A null result from the module raises NullPointerException here rather than being handed to
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentHelpNavDependencies(router, pdfViewerApi));
  }

  public static PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory create(
      PaymentsHelpModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    // Stores dagger.internal providers without the Providers.asDaggerProvider wrapping that the
    // other overload applies.
    return new PaymentsHelpModule_ProvidePaymentHelpNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider);
  }
}
