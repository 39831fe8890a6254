/*
 * Supplies DocumentsViewModel.Factory objects from providers for a documents repository,
 * navigation dependencies, and a document sticker counter from the document list feature. create
 * stores the providers, and get forwards them unresolved to newInstance. newInstance builds a new
 * Factory per call, so the repository and the counter are obtained only by that Factory.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.documents;

import com.example.feature_document_list.feature.domain.DocumentStickerCounter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.domain.documents.DocumentsRepository;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DocumentsViewModel_Factory_Factory implements Factory<DocumentsViewModel.Factory> {
  private final Provider<DocumentsRepository> repositoryProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  // The sticker counter type comes from a separate document list package; only its provider is
  // held here, never a resolved counter.
  private final Provider<DocumentStickerCounter> stickerCounterProvider;

  public DocumentsViewModel_Factory_Factory(Provider<DocumentsRepository> repositoryProvider,
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<DocumentStickerCounter> stickerCounterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.stickerCounterProvider = stickerCounterProvider;
  }

  // Passes the fields directly; dagger.internal.Provider extends javax.inject.Provider, which is
  // the type newInstance accepts.
  @Override
  public DocumentsViewModel.Factory get() {
    return newInstance(repositoryProvider, navigationProvider, stickerCounterProvider);
  }

  // Wraps plain javax.inject providers with Providers.asDaggerProvider; the overload below takes
  // Dagger providers and stores them unchanged.
  public static DocumentsViewModel_Factory_Factory create(
      javax.inject.Provider<DocumentsRepository> repositoryProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<DocumentStickerCounter> stickerCounterProvider) {
    return new DocumentsViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(stickerCounterProvider));
  }

  public static DocumentsViewModel_Factory_Factory create(
      Provider<DocumentsRepository> repositoryProvider,
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<DocumentStickerCounter> stickerCounterProvider) {
    return new DocumentsViewModel_Factory_Factory(repositoryProvider, navigationProvider, stickerCounterProvider);
  }

  public static DocumentsViewModel.Factory newInstance(
      javax.inject.Provider<DocumentsRepository> repositoryProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<DocumentStickerCounter> stickerCounterProvider) {
    return new DocumentsViewModel.Factory(repositoryProvider, navigationProvider, stickerCounterProvider);
  }
}
