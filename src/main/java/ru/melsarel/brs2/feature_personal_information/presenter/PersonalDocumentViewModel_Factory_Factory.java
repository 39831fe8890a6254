/*
 * Supplies PersonalDocumentViewModel.Factory instances built from the navigation and repository
 * providers, which are forwarded without being resolved. Here navigation comes first in the
 * fields, constructor, create overloads and newInstance, the reverse of the view model factory for
 * the same screen. Arguments must therefore be passed in this file's order. Every get() produces a
 * new nested factory holding the same provider objects.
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
public final class PersonalDocumentViewModel_Factory_Factory implements Factory<PersonalDocumentViewModel.Factory> {
  /**
   * Stored and forwarded as is; never resolved within this class.
   */
  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  private final Provider<PersonalInformationRepository> repositoryProvider;

  public PersonalDocumentViewModel_Factory_Factory(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<PersonalInformationRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * The provider fields are passed where javax.inject.Provider is declared, which works because
   * Dagger's Provider extends it.
   */
  @Override
  public PersonalDocumentViewModel.Factory get() {
    return newInstance(navigationProvider, repositoryProvider);
  }

  /**
   * Navigation provider first; javax.inject providers are wrapped before construction.
   */
  public static PersonalDocumentViewModel_Factory_Factory create(
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalDocumentViewModel_Factory_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static PersonalDocumentViewModel_Factory_Factory create(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalDocumentViewModel_Factory_Factory(navigationProvider, repositoryProvider);
  }

  /**
   * Matches the nested Factory constructor order: navigation, then repository.
   */
  public static PersonalDocumentViewModel.Factory newInstance(
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalDocumentViewModel.Factory(navigationProvider, repositoryProvider);
  }
}
