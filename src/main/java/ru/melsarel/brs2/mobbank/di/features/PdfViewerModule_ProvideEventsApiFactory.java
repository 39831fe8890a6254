/*
 * Supplies a PdfViewerApi by resolving PdfViewerDependencies and passing it to
 * PdfViewerModule.provideEventsApi. A null from the module is turned into an exception. The
 * dependencies are fetched again on every get() and nothing is cached, so each call returns
 * whatever the module produces for a freshly obtained dependencies value.
 */
package ru.melsarel.brs2.mobbank.di.features;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerDependencies;
import ru.melsarel.brs2.feature_pdf_viewer_api.PdfViewerApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PdfViewerModule_ProvideEventsApiFactory implements Factory<PdfViewerApi> {
  private final PdfViewerModule module;

  private final Provider<PdfViewerDependencies> dependenciesProvider;

  public PdfViewerModule_ProvideEventsApiFactory(PdfViewerModule module,
      Provider<PdfViewerDependencies> dependenciesProvider) {
    this.module = module;
    this.dependenciesProvider = dependenciesProvider;
  }

  @Override
  public PdfViewerApi get() {
    // The dependencies are resolved before the module is called, so a failure in that provider
    // surfaces here and the module is never reached.
    return provideEventsApi(module, dependenciesProvider.get());
  }

  public static PdfViewerModule_ProvideEventsApiFactory create(PdfViewerModule module,
      Provider<PdfViewerDependencies> dependenciesProvider) {
    return new PdfViewerModule_ProvideEventsApiFactory(module, dependenciesProvider);
  }

  // Wraps the javax.inject.Provider with Providers.asDaggerProvider; a call made with a Dagger
  // Provider picks the more specific overload above.
  public static PdfViewerModule_ProvideEventsApiFactory create(PdfViewerModule module,
      javax.inject.Provider<PdfViewerDependencies> dependenciesProvider) {
    return new PdfViewerModule_ProvideEventsApiFactory(module, Providers.asDaggerProvider(dependenciesProvider));
  }

  public static PdfViewerApi provideEventsApi(PdfViewerModule instance,
      PdfViewerDependencies dependencies) {
    // A null result from the module raises a NullPointerException through checkNotNullFromProvides
    // instead of reaching the PdfViewerApi's users.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsApi(dependencies));
  }
}
