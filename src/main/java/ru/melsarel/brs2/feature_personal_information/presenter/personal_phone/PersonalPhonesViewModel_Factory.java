/*
 * Creates PersonalPhonesViewModel instances from a navigation provider and a repository provider.
 * The factory stores the two providers. Each get() resolves them, navigation first, and passes the
 * results to newInstance, which calls the view model constructor. Both create overloads end in the
 * same constructor: one wraps javax.inject providers, the other takes Dagger providers directly.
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
public final class PersonalPhonesViewModel_Factory implements Factory<PersonalPhonesViewModel> {
  // Providers are kept instead of values, so the dependencies are resolved anew for each view
  // model rather than once when the factory is built.
  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  private final Provider<PersonalInformationRepository> repositoryProvider;

  // Stores the providers without validation, so a null provider causes a failure only when get()
  // is invoked.
  public PersonalPhonesViewModel_Factory(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<PersonalInformationRepository> repositoryProvider) {
    this.navigationProvider = navigationProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PersonalPhonesViewModel get() {
    // Java's left-to-right argument evaluation resolves navigation before the repository. An
    // exception from the first provider stops the call before the second runs.
    return newInstance(navigationProvider.get(), repositoryProvider.get());
  }

  public static PersonalPhonesViewModel_Factory create(
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider,
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // Each javax.inject.Provider is adapted with Providers.asDaggerProvider to match the
    // constructor's parameter type.
    return new PersonalPhonesViewModel_Factory(Providers.asDaggerProvider(navigationProvider), Providers.asDaggerProvider(repositoryProvider));
  }

  public static PersonalPhonesViewModel_Factory create(
      Provider<PersonalInformationNavDependencies> navigationProvider,
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new PersonalPhonesViewModel_Factory(navigationProvider, repositoryProvider);
  }

  // Takes navigation first and repository second, the order used in get(). A reordered parameter
  // list here requires updating get() too.
  public static PersonalPhonesViewModel newInstance(PersonalInformationNavDependencies navigation,
      PersonalInformationRepository repository) {
    return new PersonalPhonesViewModel(navigation, repository);
  }
}
