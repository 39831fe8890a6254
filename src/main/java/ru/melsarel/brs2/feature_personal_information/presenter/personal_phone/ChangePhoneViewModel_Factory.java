/*
 * Produces ChangePhoneViewModel instances for Dagger from two dependencies, a repository and
 * navigation. The factory keeps their providers, resolves both on each get(), and forwards the
 * values to newInstance, which calls the view model constructor. The create overloads let callers
 * supply either javax.inject providers, which are wrapped first, or Dagger providers, which are
 * used as they are.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.personal_phone;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChangePhoneViewModel_Factory implements Factory<ChangePhoneViewModel> {
  // Only providers are held, so each view model receives whatever the providers return at the
  // moment get() is called.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  // The constructor does no null check, so a null provider causes a NullPointerException later,
  // inside get().
  public ChangePhoneViewModel_Factory(Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public ChangePhoneViewModel get() {
    // Arguments are evaluated left to right, so repositoryProvider.get() runs first. If it throws,
    // navigation is never resolved. Every successful call returns a new view model.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static ChangePhoneViewModel_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider) {
    // Wraps the standard providers with Providers.asDaggerProvider, so this overload and the next
    // one build the same kind of factory.
    return new ChangePhoneViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static ChangePhoneViewModel_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new ChangePhoneViewModel_Factory(repositoryProvider, navigationProvider);
  }

  // get() relies on this method, so its parameter order must stay aligned with the
  // ChangePhoneViewModel constructor.
  public static ChangePhoneViewModel newInstance(PersonalInformationRepository repository,
      PersonalInformationNavDependencies navigation) {
    return new ChangePhoneViewModel(repository, navigation);
  }
}
