/*
 * Builds CancelChangePhoneViewModel instances from a repository provider and a navigation
 * provider. The factory stores only the providers. Each get() resolves both and passes them to
 * newInstance, which calls the view model constructor. The two create overloads accept either
 * javax.inject or Dagger providers and end in the same constructor, so every path yields an
 * identically wired factory.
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
public final class CancelChangePhoneViewModel_Factory implements Factory<CancelChangePhoneViewModel> {
  // This provider is asked again on every get(), and the factory never holds the repository value
  // itself.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  private final Provider<PersonalInformationNavDependencies> navigationProvider;

  // Stores both providers unchecked, so a null one fails only when get() runs.
  public CancelChangePhoneViewModel_Factory(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    this.repositoryProvider = repositoryProvider;
    this.navigationProvider = navigationProvider;
  }

  @Override
  public CancelChangePhoneViewModel get() {
    // The repository is resolved before navigation because of Java's left-to-right argument
    // evaluation, and each call creates a new view model.
    return newInstance(repositoryProvider.get(), navigationProvider.get());
  }

  public static CancelChangePhoneViewModel_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider,
      javax.inject.Provider<PersonalInformationNavDependencies> navigationProvider) {
    // Providers.asDaggerProvider adapts each standard provider to the Dagger provider type that
    // the constructor expects.
    return new CancelChangePhoneViewModel_Factory(Providers.asDaggerProvider(repositoryProvider), Providers.asDaggerProvider(navigationProvider));
  }

  public static CancelChangePhoneViewModel_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider,
      Provider<PersonalInformationNavDependencies> navigationProvider) {
    return new CancelChangePhoneViewModel_Factory(repositoryProvider, navigationProvider);
  }

  // The parameter order here, repository then navigation, matches the order used in get(), so the
  // two must be changed together.
  public static CancelChangePhoneViewModel newInstance(PersonalInformationRepository repository,
      PersonalInformationNavDependencies navigation) {
    return new CancelChangePhoneViewModel(repository, navigation);
  }
}
