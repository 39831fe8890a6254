/*
 * Builds DocumentListDependencies from network, navigation and database APIs by calling
 * DocumentListModule.provideDocumentListDependencies. get() resolves all three inputs from their
 * providers, in the argument order network, navigation, database, and then passes them to the
 * module. The static method can also be used directly when the caller already has the values. No
 * instance is kept between calls.
 */
package ru.melsarel.brs2.mobbank.di.features;

import com.example.feature_document_list.feature.di.DocumentListDependencies;
import com.example.feature_document_list.feature.navigation.DocumentListNavDependencies;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.DatabaseApi;
import ru.melsarel.brs2.api.NetworkApi;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DocumentListModule_ProvideDocumentListDependenciesFactory implements Factory<DocumentListDependencies> {
  private final DocumentListModule module;

  private final Provider<NetworkApi> networkApiProvider;

  private final Provider<DocumentListNavDependencies> documentListNavDependenciesProvider;

  // Supplies the DatabaseApi that the module receives as its db argument.
  private final Provider<DatabaseApi> dbProvider;

  public DocumentListModule_ProvideDocumentListDependenciesFactory(DocumentListModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<DocumentListNavDependencies> documentListNavDependenciesProvider,
      Provider<DatabaseApi> dbProvider) {
    this.module = module;
    this.networkApiProvider = networkApiProvider;
    this.documentListNavDependenciesProvider = documentListNavDependenciesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DocumentListDependencies get() {
    // Java evaluates arguments left to right, so a failure in networkApiProvider stops the
    // navigation and database providers from being asked at all.
    return provideDocumentListDependencies(module, networkApiProvider.get(), documentListNavDependenciesProvider.get(), dbProvider.get());
  }

  public static DocumentListModule_ProvideDocumentListDependenciesFactory create(DocumentListModule module,
      javax.inject.Provider<NetworkApi> networkApiProvider,
      javax.inject.Provider<DocumentListNavDependencies> documentListNavDependenciesProvider,
      javax.inject.Provider<DatabaseApi> dbProvider) {
    // Each javax.inject provider is wrapped separately, and the argument order must match the
    // constructor's.
    return new DocumentListModule_ProvideDocumentListDependenciesFactory(module, Providers.asDaggerProvider(networkApiProvider), Providers.asDaggerProvider(documentListNavDependenciesProvider), Providers.asDaggerProvider(dbProvider));
  }

  public static DocumentListModule_ProvideDocumentListDependenciesFactory create(DocumentListModule module,
      Provider<NetworkApi> networkApiProvider,
      Provider<DocumentListNavDependencies> documentListNavDependenciesProvider,
      Provider<DatabaseApi> dbProvider) {
    return new DocumentListModule_ProvideDocumentListDependenciesFactory(module, networkApiProvider, documentListNavDependenciesProvider, dbProvider);
  }

  public static DocumentListDependencies provideDocumentListDependencies(DocumentListModule instance,
      NetworkApi networkApi, DocumentListNavDependencies documentListNavDependencies,
      DatabaseApi db) {
    // A null result from the module becomes a NullPointerException here rather than reaching any
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDocumentListDependencies(networkApi, documentListNavDependencies, db));
  }
}
