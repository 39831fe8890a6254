/*
 * Supplies DocumentStickerCounter objects from a repository provider and a preferences provider.
 * get() asks both providers again on each call and builds a new counter every time, so any sharing
 * of the repository or preferences depends on the providers passed in. The static newInstance
 * performs the same construction from values already in hand.
 */
package com.example.feature_document_list.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.PrefsManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DocumentStickerCounter_Factory implements Factory<DocumentStickerCounter> {
  private final Provider<DocumentListRepository> repositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public DocumentStickerCounter_Factory(Provider<DocumentListRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public DocumentStickerCounter get() {
    return newInstance(repositoryProvider.get(), prefsManagerProvider.get());
  }

  /**
   * This overload takes javax.inject providers and wraps each one with Providers.asDaggerProvider
   * before storing it.
   */
  public static DocumentStickerCounter_Factory create(
      javax.inject.Provider<DocumentListRepository> repositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider) {
    return new DocumentStickerCounter_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(prefsManagerProvider));
  }

  /**
   * This overload takes Dagger providers and stores them unchanged.
   */
  public static DocumentStickerCounter_Factory create(
      Provider<DocumentListRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new DocumentStickerCounter_Factory(repositoryProvider, prefsManagerProvider);
  }

  public static DocumentStickerCounter newInstance(DocumentListRepository repository,
      PrefsManager prefsManager) {
    return new DocumentStickerCounter(repository, prefsManager);
  }
}
