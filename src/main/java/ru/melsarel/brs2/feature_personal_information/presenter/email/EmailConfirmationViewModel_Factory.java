/*
 * Builds EmailConfirmationViewModel instances for Dagger. The factory holds a navigation provider
 * and a repository provider. Each get() call asks both for a value and passes them to the view
 * model constructor. The two static create overloads build the factory from either provider type,
 * and newInstance lets a caller construct the view model directly from already resolved values.
 */
package ru.melsarel.brs2.feature_personal_information.presenter.email;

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
public final class EmailConfirmationViewModel_Factory implements Factory<EmailConfirmationViewModel> {
  // The factory keeps only providers, never a view model, so nothing is cached between get()
  // calls.
  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  private final Provider<PersonalInformationRepository> repositoryProvider;

  // Stores both providers without a null check, so a null provider shows up only later, as a
  // NullPointerException when get() calls it.
  public EmailConfirmationViewModel_Factory(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<PersonalInformationRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EmailConfirmationViewModel get() {
    // Java evaluates arguments left to right, so navigation is resolved before the repository, and
    // every call returns a new view model.
    return newInstance(navigationProvider.get(), repositoryProvider.get());
  }

  public static EmailConfirmationViewModel_Factory create(
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // Wraps each javax.inject.Provider with Providers.asDaggerProvider so callers holding the
    // standard interface reach the same constructor.
    return new EmailConfirmationViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static EmailConfirmationViewModel_Factory create(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new EmailConfirmationViewModel_Factory(navigationProvider, repositoryProvider);
  }

  public static EmailConfirmationViewModel newInstance(
      PersonalInformationNavDependencies navigation, PersonalInformationRepository repository) {
    return new EmailConfirmationViewModel(navigation, repository);
  }
}
