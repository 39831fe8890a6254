/*
 * Supplies AppealDetailViewModel instances to Dagger from three stored providers: profile
 * navigation, a file downloader and the appeals/references list use case. Each get() call takes
 * one value from every provider and passes them to newInstance, which calls the ViewModel
 * constructor. The two create overloads differ only in which Provider type they accept.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.api.FileDownloader;
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppealDetailViewModel_Factory implements Factory<AppealDetailViewModel> {
  /**
   * Only providers are kept, so no dependency is resolved until get() runs. The constructor does
   * no null check, so a null provider fails later, inside get(), with a NullPointerException.
   */
  private final Provider<ProfileNavDependencies> navigationProvider;

  private final Provider<FileDownloader> fileDownloaderProvider;

  private final Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider;

  public AppealDetailViewModel_Factory(Provider<ProfileNavDependencies> navigationProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider) {
    this.navigationProvider = navigationProvider;
    this.fileDownloaderProvider = fileDownloaderProvider;
    this.appealsReferencesListUseCaseProvider = appealsReferencesListUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in the order navigation,
   * downloader, use case. Each call returns a separate ViewModel because newInstance always uses
   * new.
   */
  @Override
  public AppealDetailViewModel get() {
    return newInstance(navigationProvider.get(), fileDownloaderProvider.get(), appealsReferencesListUseCaseProvider.get());
  }

  /**
   * Wraps each javax.inject provider with Providers.asDaggerProvider so that the fields hold a
   * single provider type whichever overload builds the factory.
   */
  public static AppealDetailViewModel_Factory create(
      javax.inject.Provider<ProfileNavDependencies> navigationProvider,
      javax.inject.Provider<FileDownloader> fileDownloaderProvider,
      javax.inject.Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider) {
    return new AppealDetailViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(fileDownloaderProvider), Providers.asDaggerProvider(appealsReferencesListUseCaseProvider));
  }

  public static AppealDetailViewModel_Factory create(
      Provider<ProfileNavDependencies> navigationProvider,
      Provider<FileDownloader> fileDownloaderProvider,
      Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider) {
    return new AppealDetailViewModel_Factory(navigationProvider, fileDownloaderProvider, appealsReferencesListUseCaseProvider);
  }

  /**
   * Builds the ViewModel from values already in hand, bypassing the providers. Its parameter order
   * follows the constructor it calls.
   */
  public static AppealDetailViewModel newInstance(ProfileNavDependencies navigation,
      FileDownloader fileDownloader, AppealsReferencesListUseCase appealsReferencesListUseCase) {
    return new AppealDetailViewModel(navigation, fileDownloader, appealsReferencesListUseCase);
  }
}
