/*
 * Produces PersonalInformationViewModel.Factory instances and hands the repository, navigation and
 * full personal information use case providers to the nested factory without resolving them. The
 * nested factory therefore controls when, and how often, those three dependencies are obtained.
 * Each get() builds a new nested factory, but all of them share the three provider objects stored
 * here. The create overloads differ only in whether javax.inject providers are first wrapped with
 * Providers.asDaggerProvider.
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
public final class PersonalInformationViewModel_Factory_Factory implements Factory<PersonalInformationViewModel.Factory> {
  /**
   * Forwarded unresolved to each nested factory.
   */
  private final Provider<PersonalInformationRepository> repositoryProvider;

  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  /**
   * Also forwarded unresolved; this class never creates the use case.
   */
  private final Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider;

  public PersonalInformationViewModel_Factory_Factory(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
    this.getFullUserPersonalInformationUseCaseProvider = getFullUserPersonalInformationUseCaseProvider;
  }

  /**
   * No dependency is created here; Dagger providers are accepted where javax.inject.Provider is
   * declared because Dagger's Provider extends it.
   */
  @Override
  public PersonalInformationViewModel.Factory get() {
    return newInstance(repositoryProvider, navigationProvider, getFullUserPersonalInformationUseCaseProvider);
  }

  /**
   * Wraps all three javax.inject providers, keeping the order repository, navigation, use case.
   */
  public static PersonalInformationViewModel_Factory_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider) {
    return new PersonalInformationViewModel_Factory_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(getFullUserPersonalInformationUseCaseProvider));
  }

  /**
   * Uses the Dagger providers directly.
   */
  public static PersonalInformationViewModel_Factory_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider) {
    return new PersonalInformationViewModel_Factory_Factory(repositoryProvider, navigationProvider, getFullUserPersonalInformationUseCaseProvider);
  }

  /**
   * The nested Factory constructor expects the providers in this same order.
   */
  public static PersonalInformationViewModel.Factory newInstance(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<GetFullUserPersonalInformationUseCase> getFullUserPersonalInformationUseCaseProvider) {
    return new PersonalInformationViewModel.Factory(repositoryProvider, navigationProvider, getFullUserPersonalInformationUseCaseProvider);
  }
}
