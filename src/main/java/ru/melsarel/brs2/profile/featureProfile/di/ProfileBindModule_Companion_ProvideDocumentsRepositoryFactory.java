/*
 * Supplies DocumentListRepository objects to the graph through
 * ProfileBindModule.Companion.provideDocumentsRepository, which receives a DocumentListApi from
 * the stored provider. No scope is declared, so this factory keeps no instance and leaves any
 * caching to whatever wraps it.
 */
package ru.melsarel.brs2.profile.featureProfile.di;

import com.example.feature_document_list.api.DocumentListApi;
import com.example.feature_document_list.feature.domain.DocumentListRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileBindModule_Companion_ProvideDocumentsRepositoryFactory implements Factory<DocumentListRepository> {
  /**
   * The DocumentListApi is resolved lazily: nothing is fetched at construction time, only inside
   * get().
   */
  private final Provider<DocumentListApi> documentsApiProvider;

  public ProfileBindModule_Companion_ProvideDocumentsRepositoryFactory(
      Provider<DocumentListApi> documentsApiProvider) {
    this.documentsApiProvider = documentsApiProvider;
  }

  /**
   * Each call resolves the API first and then runs the provides method, so two calls can return
   * two different repositories.
   */
  @Override
  public DocumentListRepository get() {
    return provideDocumentsRepository(documentsApiProvider.get());
  }

  public static ProfileBindModule_Companion_ProvideDocumentsRepositoryFactory create(
      javax.inject.Provider<DocumentListApi> documentsApiProvider) {
    // Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider before
    // building the factory.
    return new ProfileBindModule_Companion_ProvideDocumentsRepositoryFactory(Providers.asDaggerProvider(documentsApiProvider));
  }

  public static ProfileBindModule_Companion_ProvideDocumentsRepositoryFactory create(
      Provider<DocumentListApi> documentsApiProvider) {
    return new ProfileBindModule_Companion_ProvideDocumentsRepositoryFactory(documentsApiProvider);
  }

  public static DocumentListRepository provideDocumentsRepository(DocumentListApi documentsApi) {
    // checkNotNullFromProvides turns a null repository into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(ProfileBindModule.Companion.provideDocumentsRepository(documentsApi));
  }
}
