/*
 * Supplies GetCountries objects through Dagger's Factory interface. It keeps one provider of
 * PersonalInformationRepository, fetches a repository from it inside get, and builds the
 * GetCountries around it through the static newInstance.
 */
package ru.melsarel.brs2.feature_personal_information.domain.living_address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.melsarel.brs2.feature_personal_information.domain.PersonalInformationRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCountries_Factory implements Factory<GetCountries> {
  // Final and set once in the constructor. The factory has no other state.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public GetCountries_Factory(Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCountries get() {
    // The repository is fetched at call time, not when the factory is built, so a failing provider
    // surfaces here.
    return newInstance(repositoryProvider.get());
  }

  public static GetCountries_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // Converts a javax.inject provider so the constructor only deals with Dagger's Provider type.
    return new GetCountries_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCountries_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetCountries_Factory(repositoryProvider);
  }

  public static GetCountries newInstance(PersonalInformationRepository repository) {
    return new GetCountries(repository);
  }
}
