/*
 * Creates PdfViewerDependencies from an Android Context and a String file authority by calling
 * PdfViewerModule.provideEventsDependencies, and rejects a null result. Both inputs are resolved
 * on each get() before the module runs, and no value is kept between calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_pdf_viewer.di.PdfViewerDependencies;

/**
 * The qualifier recorded here marks the String input as the one bound under
 * AuthorityOfFileProvider, so an unqualified String binding elsewhere cannot satisfy it.
 */
@ScopeMetadata
@QualifierMetadata("ru.melsarel.brs2.mobbank.di.AuthorityOfFileProvider")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class PdfViewerModule_ProvideEventsDependenciesFactory implements Factory<PdfViewerDependencies> {
  private final PdfViewerModule module;

  private final Provider<Context> contextProvider;

  // Supplies the file authority string, which is passed to the module as is; no code here checks
  // it for null or emptiness.
  private final Provider<String> authorityOfFileProvider;

  public PdfViewerModule_ProvideEventsDependenciesFactory(PdfViewerModule module,
      Provider<Context> contextProvider, Provider<String> authorityOfFileProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authorityOfFileProvider = authorityOfFileProvider;
  }

  @Override
  public PdfViewerDependencies get() {
    // Java evaluates the arguments left to right, so the Context is resolved before the authority;
    // if both providers fail, the Context failure is the one that propagates.
    return provideEventsDependencies(module, contextProvider.get(), authorityOfFileProvider.get());
  }

  public static PdfViewerModule_ProvideEventsDependenciesFactory create(PdfViewerModule module,
      Provider<Context> contextProvider, Provider<String> authorityOfFileProvider) {
    return new PdfViewerModule_ProvideEventsDependenciesFactory(module, contextProvider, authorityOfFileProvider);
  }

  public static PdfViewerModule_ProvideEventsDependenciesFactory create(PdfViewerModule module,
      javax.inject.Provider<Context> contextProvider,
      javax.inject.Provider<String> authorityOfFileProvider) {
    // Both javax providers are wrapped with Providers.asDaggerProvider so the constructor sees
    // only Dagger's Provider type; an argument list made only of Dagger providers selects the
    // overload above instead.
    return new PdfViewerModule_ProvideEventsDependenciesFactory(module, Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(authorityOfFileProvider));
  }

  public static PdfViewerDependencies provideEventsDependencies(PdfViewerModule instance,
      Context context, String authorityOfFile) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException, so
    // callers can rely on a non-null PdfViewerDependencies.
    return Preconditions.checkNotNullFromProvides(instance.provideEventsDependencies(context, authorityOfFile));
  }
}
