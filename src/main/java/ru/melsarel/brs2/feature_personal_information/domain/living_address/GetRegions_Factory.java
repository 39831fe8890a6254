/*
 * Gives Dagger a way to make GetRegions objects. The stored provider supplies a
 * PersonalInformationRepository each time get runs, and newInstance passes it to the GetRegions
 * constructor. The factory itself keeps none of the objects it creates.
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
public final class GetRegions_Factory implements Factory<GetRegions> {
  // Kept as a provider rather than a repository so the lookup is put off until get.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public GetRegions_Factory(Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetRegions get() {
    // Returns a new GetRegions on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetRegions_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // Accepts the javax.inject provider type and adapts it before storing.
    return new GetRegions_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetRegions_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetRegions_Factory(repositoryProvider);
  }

  public static GetRegions newInstance(PersonalInformationRepository repository) {
    return new GetRegions(repository);
  }
}
