/*
 * Builds the OperationsNavDependencies object by handing a Router and a PdfViewerApi to
 * OperationsModule.provideOperationsNavDependencies. The constructor stores the module and two
 * providers. Each get() pulls one value from each provider, left to right, and passes both through
 * the static provide method, which rejects a null result. Nothing is cached here, so every get()
 * asks both providers again and calls the module again.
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

import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_product_operations.navigation.OperationsNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OperationsModule_ProvideOperationsNavDependenciesFactory implements Factory<OperationsNavDependencies> {
  private final OperationsModule module;

  private final Provider<Router> routerProvider;

  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  public OperationsModule_ProvideOperationsNavDependenciesFactory(OperationsModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
  }

  @Override
  public OperationsNavDependencies get() {
    return provideOperationsNavDependencies(module, routerProvider.get(), pdfViewerApiProvider.get());
  }

  /**
   * Overload for javax.inject providers: each one is wrapped with Providers.asDaggerProvider, so
   * the fields always hold a single provider type.
   */
  public static OperationsModule_ProvideOperationsNavDependenciesFactory create(
      OperationsModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new OperationsModule_ProvideOperationsNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider));
  }

  public static OperationsNavDependencies provideOperationsNavDependencies(
      OperationsModule instance, Router router, PdfViewerApi pdfViewerApi) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideOperationsNavDependencies(router, pdfViewerApi));
  }

  /**
   * Overload for providers that are already dagger.internal.Provider; they are stored as given,
   * with no wrapping.
   */
  public static OperationsModule_ProvideOperationsNavDependenciesFactory create(
      OperationsModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new OperationsModule_ProvideOperationsNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider);
  }
}
