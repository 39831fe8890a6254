/*
 * Builds VantaNavDependencies via VantaModule.providesVantaNavDependencies from a Router and a
 * PdfViewerApi provider. The Router is resolved on each get(). The PDF viewer provider is
 * forwarded unresolved, so resolving PdfViewerApi is left to the module and what it returns. The
 * result is null-checked and not cached by this class.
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
import ru.melsarel.brs2.feature_vanta.feature.navigation.VantaNavDependencies;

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
public final class VantaModule_ProvidesVantaNavDependenciesFactory implements Factory<VantaNavDependencies> {
  private final VantaModule module;

  private final Provider<Router> routerProvider;

  // Never resolved by this factory; only the provider object is passed on.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  public VantaModule_ProvidesVantaNavDependenciesFactory(VantaModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
  }

  public static VantaModule_ProvidesVantaNavDependenciesFactory create(VantaModule module,
      javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    // javax.inject overload. Both providers are adapted with Providers.asDaggerProvider before
    // storage.
    return new VantaModule_ProvidesVantaNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider));
  }

  public static VantaNavDependencies providesVantaNavDependencies(VantaModule instance,
      Router router, javax.inject.Provider<PdfViewerApi> pdfViewerApi) {
    // A null result from the module method causes checkNotNullFromProvides to throw
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesVantaNavDependencies(router, pdfViewerApi));
  }

  public static VantaModule_ProvidesVantaNavDependenciesFactory create(VantaModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new VantaModule_ProvidesVantaNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider);
  }

  @Override
  public VantaNavDependencies get() {
    // The Router is fetched per call, while pdfViewerApiProvider goes through as is.
    return providesVantaNavDependencies(module, routerProvider.get(), pdfViewerApiProvider);
  }
}
