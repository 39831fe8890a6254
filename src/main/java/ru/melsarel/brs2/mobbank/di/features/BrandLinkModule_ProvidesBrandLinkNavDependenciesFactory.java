/*
 * Produces BrandLinkNavDependencies from a Cicerone Router plus PDF viewer and QR scanner API
 * providers, through the module's providesBrandLinkNavDependencies. Only the Router is resolved in
 * get(). The two API providers are forwarded unresolved, so neither API is created when the
 * navigation dependencies are built. A null result from the module is turned into a
 * NullPointerException.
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

import ru.melsarel.brs2.feature_brandlink.feature.navigation.BrandLinkNavDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;
import ru.melsarel.brs2.feature_qr_code_scanner_api.QrScannerApi;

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
public final class BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory implements Factory<BrandLinkNavDependencies> {
  private final BrandLinkModule module;

  // Queried once per get() call; every later call asks it again.
  private final Provider<Router> routerProvider;

  // Never resolved by this factory, and the same holds for the QR scanner provider; the module
  // receives both providers as they are.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  private final Provider<QrScannerApi> qrScannerApiProvider;

  public BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory(BrandLinkModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
    this.qrScannerApiProvider = qrScannerApiProvider;
  }

  @Override
  public BrandLinkNavDependencies get() {
    // The two API providers fit the javax.inject.Provider parameters directly, because Dagger's
    // Provider extends that interface.
    return providesBrandLinkNavDependencies(module, routerProvider.get(), pdfViewerApiProvider, qrScannerApiProvider);
  }

  public static BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory create(
      BrandLinkModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<QrScannerApi> qrScannerApiProvider) {
    // Wrapping all three keeps the field types uniform, even though two of them are never resolved
    // here.
    return new BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider), Providers.asDaggerProvider(qrScannerApiProvider));
  }

  public static BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory create(
      BrandLinkModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider,
      Provider<QrScannerApi> qrScannerApiProvider) {
    return new BrandLinkModule_ProvidesBrandLinkNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider, qrScannerApiProvider);
  }

  public static BrandLinkNavDependencies providesBrandLinkNavDependencies(BrandLinkModule instance,
      Router router, javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider,
      javax.inject.Provider<QrScannerApi> qrScannerApiProvider) {
    return Preconditions.checkNotNullFromProvides(instance.providesBrandLinkNavDependencies(router, pdfViewerApiProvider, qrScannerApiProvider));
  }
}
