/*
 * Supplies the navigation dependencies of the virtual card feature by calling
 * IssueVirtualCardModule with a resolved Router plus providers for the payment help and PDF viewer
 * APIs. Both create overloads store the module and three providers, and get() resolves only the
 * router before calling the static provide method. The static method can also be called directly
 * with ready values. A null result from the module raises a NullPointerException instead of being
 * returned.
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

import ru.melsarel.brs2.feature_issue_virtual_card.navigation.IssueVirtualCardNavDependencies;
import ru.melsarel.brs2.feature_payments_help.api.PaymentHelpApi;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory implements Factory<IssueVirtualCardNavDependencies> {
  private final IssueVirtualCardModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PaymentHelpApi> paymentHelpApiProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  // Stores the arguments without checking them. A null routerProvider surfaces only when get()
  // calls it.
  public IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory(
      IssueVirtualCardModule module, Provider<Router> routerProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.paymentHelpApiProvider = paymentHelpApiProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
  }

  public static IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory create(
      IssueVirtualCardModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    // Wraps the javax.inject providers in Dagger's Provider type so this overload and the one
    // below build identical factories.
    return new IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(paymentHelpApiProvider), Providers.asDaggerProvider(pdfViewerApiProvider));
  }

  public static IssueVirtualCardNavDependencies provideIssueVirtualCardNavDependencies(
      IssueVirtualCardModule instance, Router router,
      javax.inject.Provider<PaymentHelpApi> paymentHelpApiProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    // The module receives the two APIs as providers rather than instances, so this call does not
    // resolve them itself.
    return Preconditions.checkNotNullFromProvides(instance.provideIssueVirtualCardNavDependencies(router, paymentHelpApiProvider, pdfViewerApiProvider));
  }

  public static IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory create(
      IssueVirtualCardModule module, Provider<Router> routerProvider,
      Provider<PaymentHelpApi> paymentHelpApiProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new IssueVirtualCardModule_ProvideIssueVirtualCardNavDependenciesFactory(module, routerProvider, paymentHelpApiProvider, pdfViewerApiProvider);
  }

  @Override
  public IssueVirtualCardNavDependencies get() {
    // The router is looked up again on each call and the module method reruns each time. The
    // payment help and PDF viewer providers go through untouched.
    return provideIssueVirtualCardNavDependencies(module, routerProvider.get(), paymentHelpApiProvider, pdfViewerApiProvider);
  }
}
