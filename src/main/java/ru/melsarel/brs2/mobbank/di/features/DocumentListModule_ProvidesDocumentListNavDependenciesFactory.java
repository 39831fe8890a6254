/*
 * Creates DocumentListNavDependencies from a Cicerone Router and the PDF viewer API through
 * DocumentListModule.providesDocumentListNavDependencies. The router is resolved at each get(),
 * but the PdfViewerApi provider is handed over unresolved. The module therefore decides when, or
 * whether, a PdfViewerApi is fetched.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies;
import com.github.terrakok.cicerone.Router;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListModule_ProvidesDocumentListNavDependenciesFactory implements Factory<DocumentListNavDependencies> {
  private final DocumentListModule module;

  private final Provider<Router> routerProvider;

  // Kept as a provider and never called here; it is forwarded unchanged.
  private final Provider<PdfViewerApi> pdfViewerApiProvider;

  public DocumentListModule_ProvidesDocumentListNavDependenciesFactory(DocumentListModule module,
      Provider<Router> routerProvider, Provider<PdfViewerApi> pdfViewerApiProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
    this.pdfViewerApiProvider = pdfViewerApiProvider;
  }

  @Override
  public DocumentListNavDependencies get() {
    // pdfViewerApiProvider is passed without get(). This compiles because Dagger's Provider
    // extends javax.inject.Provider, and it defers building PdfViewerApi past this call.
    return providesDocumentListNavDependencies(module, routerProvider.get(), pdfViewerApiProvider);
  }

  public static DocumentListModule_ProvidesDocumentListNavDependenciesFactory create(
      DocumentListModule module, javax.inject.Provider<Router> routerProvider,
      javax.inject.Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new DocumentListModule_ProvidesDocumentListNavDependenciesFactory(module, Providers.asDaggerProvider(routerProvider), Providers.asDaggerProvider(pdfViewerApiProvider));
  }

  public static DocumentListModule_ProvidesDocumentListNavDependenciesFactory create(
      DocumentListModule module, Provider<Router> routerProvider,
      Provider<PdfViewerApi> pdfViewerApiProvider) {
    return new DocumentListModule_ProvidesDocumentListNavDependenciesFactory(module, routerProvider, pdfViewerApiProvider);
  }

  // The pdfViewerApi parameter is a provider, not an instance, matching the module method's lazy
  // argument.
  public static DocumentListNavDependencies providesDocumentListNavDependencies(
      DocumentListModule instance, Router router, javax.inject.Provider<PdfViewerApi> pdfViewerApi) {
    // A null result from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesDocumentListNavDependencies(router, pdfViewerApi));
  }
}
