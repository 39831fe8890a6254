/*
 * Creates PersonalDocEditingViewModel.Factory objects and gives each one the repository and
 * navigation providers themselves, not values taken from them. Resolving both dependencies is
 * therefore left to the nested factory. Each get() here returns a new nested factory bound to the
 * same two providers. The static create overloads build this factory from either javax.inject or
 * Dagger providers.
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
public final class PersonalDocEditingViewModel_Factory_Factory implements Factory<PersonalDocEditingViewModel.Factory> {
  /**
   * Forwarded unresolved; this class never calls get() on it.
   */
  private final Provider<PersonalInformationRepository> repositoryProvider;

  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  public PersonalDocEditingViewModel_Factory_Factory(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  /**
   * Passes providers, not values, so no repository or navigation object is created at this point.
   */
  @Override
  public PersonalDocEditingViewModel.Factory get() {
    return newInstance(repositoryProvider, navigationProvider);
  }

  /**
   * javax.inject providers are adapted so the constructor only ever sees Dagger providers.
   */
  public static PersonalDocEditingViewModel_Factory_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new PersonalDocEditingViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static PersonalDocEditingViewModel_Factory_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new PersonalDocEditingViewModel_Factory_Factory(repositoryProvider, navigationProvider);
  }

  /**
   * Arguments go repository first and navigation second, as the nested Factory constructor
   * expects.
   */
  public static PersonalDocEditingViewModel.Factory newInstance(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new PersonalDocEditingViewModel.Factory(repositoryProvider, navigationProvider);
  }
}
