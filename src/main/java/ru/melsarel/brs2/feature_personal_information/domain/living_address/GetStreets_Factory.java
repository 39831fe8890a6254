/*
 * Builds GetStreets objects for Dagger from a PersonalInformationRepository provider. get resolves
 * the repository and hands it to newInstance, which calls the constructor. create wraps either
 * provider type in the factory.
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
public final class GetStreets_Factory implements Factory<GetStreets> {
  // The sole source of the GetStreets dependency, read on every get.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public GetStreets_Factory(Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStreets get() {
    // A provider that throws makes this call throw before any GetStreets exists.
    return newInstance(repositoryProvider.get());
  }

  public static GetStreets_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // javax.inject providers are adapted by Providers.asDaggerProvider. The overload below passes
    // a Dagger provider through unchanged.
    return new GetStreets_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetStreets_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetStreets_Factory(repositoryProvider);
  }

  public static GetStreets newInstance(PersonalInformationRepository repository) {
    return new GetStreets(repository);
  }
}
