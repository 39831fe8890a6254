/*
 * Supplies DocumentListApi objects to Dagger by delegating to
 * DocumentListModule.provideDocumentListApi. Each get() first resolves DocumentListDependencies
 * from its provider, then hands it to the module and rejects a null result. Nothing is cached
 * here, so every call builds through the module again.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_document_list.api.DocumentListApi;
import com.example.feature_document_list.feature.di.DocumentListDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty scope and qualifier metadata mark the binding as unscoped and unqualified.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListModule_ProvideDocumentListApiFactory implements Factory<DocumentListApi> {
  private final DocumentListModule module;

  private final Provider<DocumentListDependencies> documentListDependenciesProvider;

  public DocumentListModule_ProvideDocumentListApiFactory(DocumentListModule module,
      Provider<DocumentListDependencies> documentListDependenciesProvider) {
    this.module = module;
    this.documentListDependenciesProvider = documentListDependenciesProvider;
  }

  @Override
  public DocumentListApi get() {
    // The dependencies provider is asked on every call, and any exception it throws propagates
    // before the module method runs.
    return provideDocumentListApi(module, documentListDependenciesProvider.get());
  }

  public static DocumentListModule_ProvideDocumentListApiFactory create(DocumentListModule module,
      javax.inject.Provider<DocumentListDependencies> documentListDependenciesProvider) {
    // javax.inject providers are wrapped into Dagger's own Provider type, so both overloads store
    // the same field type.
    return new DocumentListModule_ProvideDocumentListApiFactory(module, Providers.asDaggerProvider(documentListDependenciesProvider));
  }

  public static DocumentListModule_ProvideDocumentListApiFactory create(DocumentListModule module,
      Provider<DocumentListDependencies> documentListDependenciesProvider) {
    return new DocumentListModule_ProvideDocumentListApiFactory(module, documentListDependenciesProvider);
  }

  public static DocumentListApi provideDocumentListApi(DocumentListModule instance,
      DocumentListDependencies documentListDependencies) {
    // Throws NullPointerException if the module method returns null, since the provides method is
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListApi(documentListDependencies));
  }
}
