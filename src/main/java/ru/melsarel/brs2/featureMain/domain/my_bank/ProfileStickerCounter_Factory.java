/*
 * Supplies ProfileStickerCounter objects, which need three collaborators: a MyBankRepository, a
 * PrefsManager and a DocumentStickerCounter from another feature module. The factory keeps one
 * provider per dependency, resolves all three on each get() and passes them to newInstance, which
 * calls the constructor. The create overloads accept either javax.inject providers or Dagger
 * internal providers.
 */
package ru.melsarel.brs2.featureMain.domain.my_bank;

import com.example.feature_document_list.feature.domain.DocumentStickerCounter;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileStickerCounter_Factory implements Factory<ProfileStickerCounter> {
  private final Provider<MyBankRepository> repositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<DocumentStickerCounter> documentStickerCounterProvider;

  public ProfileStickerCounter_Factory(Provider<MyBankRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<DocumentStickerCounter> documentStickerCounterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.documentStickerCounterProvider = documentStickerCounterProvider;
  }

  @Override
  public ProfileStickerCounter get() {
    // All three providers are resolved, in argument order, before the constructor runs; if one of
    // them throws, no ProfileStickerCounter is created.
    return newInstance(repositoryProvider.get(), prefsManagerProvider.get(), documentStickerCounterProvider.get());
  }

  public static ProfileStickerCounter_Factory create(
      javax.inject.Provider<MyBankRepository> repositoryProvider,
      javax.inject.Provider<PrefsManager> prefsManagerProvider,
      javax.inject.Provider<DocumentStickerCounter> documentStickerCounterProvider) {
    // Each javax.inject provider is wrapped separately, keeping the positional order repository,
    // prefs manager, document sticker counter.
    return new ProfileStickerCounter_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(prefsManagerProvider), Providers.asDaggerProvider(documentStickerCounterProvider));
  }

  public static ProfileStickerCounter_Factory create(Provider<MyBankRepository> repositoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<DocumentStickerCounter> documentStickerCounterProvider) {
    return new ProfileStickerCounter_Factory(repositoryProvider, prefsManagerProvider, documentStickerCounterProvider);
  }

  // Arguments go to the constructor positionally in this exact order, so this order must stay
  // aligned with both get() and the ProfileStickerCounter constructor.
  public static ProfileStickerCounter newInstance(MyBankRepository repository,
      PrefsManager prefsManager, DocumentStickerCounter documentStickerCounter) {
    return new ProfileStickerCounter(repository, prefsManager, documentStickerCounter);
  }
}
