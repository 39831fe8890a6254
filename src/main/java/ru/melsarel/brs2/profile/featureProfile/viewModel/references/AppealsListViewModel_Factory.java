/*
 * Builds AppealsListViewModel for Dagger from three stored providers: the appeals/references list
 * use case, the use case for appeals already shown, and profile navigation. get() resolves all
 * three on each call and passes them to newInstance. Either create overload can build the factory,
 * one for each Provider type. Here navigation is the last argument, unlike the appeal detail
 * factory, so arguments must follow this class's own order.
 */
package ru.melsarel.brs2.profile.featureProfile.viewModel.references;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.profile.featureProfile.domain.AppealShowedUseCase;
import ru.melsarel.brs2.profile.featureProfile.domain.AppealsReferencesListUseCase;
import ru.melsarel.brs2.profile.featureProfile.navigation.ProfileNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppealsListViewModel_Factory implements Factory<AppealsListViewModel> {
  /**
   * Each field is read once per get() call. The factory keeps no other state, so one instance can
   * serve any number of calls.
   */
  private final Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider;

  private final Provider<AppealShowedUseCase> appealShowedUseCaseProvider;

  private final Provider<ProfileNavDependencies> navigationProvider;

  public AppealsListViewModel_Factory(
      Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider,
      Provider<AppealShowedUseCase> appealShowedUseCaseProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    this.appealsReferencesListUseCaseProvider = appealsReferencesListUseCaseProvider;
    this.appealShowedUseCaseProvider = appealShowedUseCaseProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Providers are asked left to right: list use case, shown-appeal use case, then navigation. A
   * provider that throws stops construction before the ViewModel exists.
   */
  @Override
  public AppealsListViewModel get() {
    return newInstance(appealsReferencesListUseCaseProvider.get(), appealShowedUseCaseProvider.get(), navigationProvider.get());
  }

  /**
   * Converts javax.inject providers with Providers.asDaggerProvider before storing them. The other
   * overload takes Dagger providers as they are.
   */
  public static AppealsListViewModel_Factory create(
      javax.inject.Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider,
      javax.inject.Provider<AppealShowedUseCase> appealShowedUseCaseProvider,
      javax.inject.Provider<ProfileNavDependencies> navigationProvider) {
    return new AppealsListViewModel_Factory(Providers.asDaggerProvider(appealsReferencesListUseCaseProvider), Providers.asDaggerProvider(appealShowedUseCaseProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static AppealsListViewModel_Factory create(
      Provider<AppealsReferencesListUseCase> appealsReferencesListUseCaseProvider,
      Provider<AppealShowedUseCase> appealShowedUseCaseProvider,
      Provider<ProfileNavDependencies> navigationProvider) {
    return new AppealsListViewModel_Factory(appealsReferencesListUseCaseProvider, appealShowedUseCaseProvider, navigationProvider);
  }

  /**
   * Always returns a new AppealsListViewModel built from the given values. Nothing is cached
   * between calls.
   */
  public static AppealsListViewModel newInstance(
      AppealsReferencesListUseCase appealsReferencesListUseCase,
      AppealShowedUseCase appealShowedUseCase, ProfileNavDependencies navigation) {
    return new AppealsListViewModel(appealsReferencesListUseCase, appealShowedUseCase, navigation);
  }
}
