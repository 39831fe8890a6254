/*
 * Builds PersonalInformationViewModel objects from three providers: the repository, the navigation
 * dependencies and the use case for full personal information. get() resolves all three in that
 * order and forwards them to newInstance, which calls the constructor in the same order. The
 * factory keeps only the providers, so each get() yields a new view model and a fresh request to
 * every provider. create has two overloads: one wraps javax.inject providers with
 * Providers.asDaggerProvider and one accepts Dagger providers unchanged.
 */
package ru.melsarel.brs2.feature_personal_information.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_personal_information.domain.GetFullUserPersonalInformationUseCase;
import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository;
import ru.melsarel.brs2.feature_personal_information.navigation.PersonalInformationNavDependencies;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInformationViewModel_Factory implements Factory<PersonalInformationViewModel> {
  /**
   * First constructor argument; all three provider fields are fixed at construction and never
   * reassigned.
   */
  private final Provider<PersonalInformationRepository> repositoryProvider;

  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  /**
   * Provider of the use case; resolved last in get().
   */
  private final Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider;

  public PersonalInformationViewModel_Factory(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.getFullUserPersonalInformationUseCaseProvider = getFullUserPersonalInformationUseCaseProvider;
  }

  /**
   * All three providers are resolved before construction, so an exception from any of them means
   * no view model is created.
   */
  @Override
  public PersonalInformationViewModel get() {
    return newInstance(repositoryProvider.get(), navigationProvider.get(), getFullUserPersonalInformationUseCaseProvider.get());
  }

  /**
   * Each of the three javax.inject providers is adapted separately, keeping their order.
   */
  public static PersonalInformationViewModel_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider) {
    return new PersonalInformationViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getFullUserPersonalInformationUseCaseProvider));
  }

  /**
   * Same constructor, without any adaptation.
   */
  public static PersonalInformationViewModel_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider) {
    return new PersonalInformationViewModel_Factory(repositoryProvider, navigationProvider, getFullUserPersonalInformationUseCaseProvider);
  }

  /**
   * Takes resolved values; the order repository, navigation, use case must match the view model
   * constructor.
   */
  public static PersonalInformationViewModel newInstance(PersonalInformationRepository repository,
      PersonalInformationNavDependencies navigation,
      GetFullUserPersonalInformationUseCase getFullUserPersonalInformationUseCase) {
    return new PersonalInformationViewModel(repository, navigation, getFullUserPersonalInformationUseCase);
  }
}
