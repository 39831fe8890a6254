/*
 * Produces PersonalDocEditingViewModel objects from a repository provider and a navigation
 * provider. get() pulls one value from each provider and passes them, repository first, to
 * newInstance, which calls the constructor. The create overloads differ only in whether the given
 * providers need adapting from javax.inject. No instance is kept, so repeated get() calls give
 * distinct view models.
 */
package ru.melsarel.brs2.feature_personal_information.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository;
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalDocEditingViewModel_Factory implements Factory<PersonalDocEditingViewModel> {
  /**
   * Resolved once per get() call.
   */
  private final Provider<PersonalInformationRepository> repositoryProvider;

  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  public PersonalDocEditingViewModel_Factory(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * The repository is resolved before navigation; if either provider throws, no view model is
   * made.
   */
  @Override
  public PersonalDocEditingViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  /**
   * Wraps each javax.inject provider via Providers.asDaggerProvider.
   */
  public static PersonalDocEditingViewModel_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new PersonalDocEditingViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PersonalDocEditingViewModel_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new PersonalDocEditingViewModel_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Takes plain values, so a view model can be built without any providers.
   */
  public static PersonalDocEditingViewModel newInstance(PersonalInformationRepository repository,
      PersonalInformationNavDependencies navigation) {
    return new PersonalDocEditingViewModel(repository, navigation);
  }
}
