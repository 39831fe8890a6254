/*
 * Produces GetDistricts instances for Dagger. One of the create overloads wraps a
 * PersonalInformationRepository provider in a factory. get then resolves the repository and
 * constructs a new GetDistricts through newInstance on every call.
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
public final class GetDistricts_Factory implements Factory<GetDistricts> {
  // The only input GetDistricts needs, obtained on demand.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public GetDistricts_Factory(Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDistricts get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDistricts_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // Same as the next overload, except that a javax.inject provider is first adapted with
    // Providers.asDaggerProvider.
    return new GetDistricts_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetDistricts_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetDistricts_Factory(repositoryProvider);
  }

  // Plain constructor call, usable from any wiring that already holds a repository.
  public static GetDistricts newInstance(PersonalInformationRepository repository) {
    return new GetDistricts(repository);
  }
}
