/*
 * Makes PersonalDocumentViewModel objects for Dagger, one new view model per get() call. Each call
 * asks the repository provider and then the navigation provider for a value and passes both to
 * newInstance, which invokes the view model constructor. The two create overloads build the
 * factory either from javax.inject providers, which are wrapped first, or from Dagger providers
 * used directly.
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
public final class PersonalDocumentViewModel_Factory implements Factory<PersonalDocumentViewModel> {
  /**
   * Queried on every get(); whether the repository is shared depends on its binding.
   */
  private final Provider<PersonalInformationRepository> repositoryProvider;

  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  public PersonalDocumentViewModel_Factory(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * The constructor expects repository then navigation; the two types differ, so swapped arguments
   * would not compile.
   */
  @Override
  public PersonalDocumentViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static PersonalDocumentViewModel_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new PersonalDocumentViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  /**
   * Dagger providers need no wrapping.
   */
  public static PersonalDocumentViewModel_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new PersonalDocumentViewModel_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Direct construction path, also used by get().
   */
  public static PersonalDocumentViewModel newInstance(PersonalInformationRepository repository,
      PersonalInformationNavDependencies navigation) {
    return new PersonalDocumentViewModel(repository, navigation);
  }
}
