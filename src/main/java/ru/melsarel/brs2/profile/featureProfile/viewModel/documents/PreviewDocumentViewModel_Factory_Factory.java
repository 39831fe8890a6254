/*
 * Supplies PreviewDocumentViewModel.Factory objects from a documents repository provider and a
 * navigation dependencies provider. create stores the pair, and every get passes both providers,
 * not their values, to newInstance, which builds a fresh Factory each time.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.documents;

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
public final class PreviewDocumentViewModel_Factory_Factory implements Factory<PreviewDocumentViewModel.Factory> {
  // Both fields are set once by the constructor and are read only by get.
  private final Provider<DocumentsRepository> repositoryProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  public PreviewDocumentViewModel_Factory_Factory(Provider<DocumentsRepository> repositoryProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public PreviewDocumentViewModel.Factory get() {
    return newInstance(repositoryProvider, navigationProvider);
  }

  // Converts javax.inject providers with Providers.asDaggerProvider, so the stored fields have one
  // type whichever overload is used.
  public static PreviewDocumentViewModel_Factory_Factory create(
      javax.inject.Provider<DocumentsRepository> repositoryProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new PreviewDocumentViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PreviewDocumentViewModel_Factory_Factory create(
      Provider<DocumentsRepository> repositoryProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    return new PreviewDocumentViewModel_Factory_Factory(repositoryProvider, navigationProvider);
  }

  // Static and free of instance state, so a Factory can be built directly from any two providers;
  // the arguments go through in repository-then-navigation order.
  public static PreviewDocumentViewModel.Factory newInstance(
      javax.inject.Provider<DocumentsRepository> repositoryProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new PreviewDocumentViewModel.Factory(repositoryProvider, navigationProvider);
  }
}
