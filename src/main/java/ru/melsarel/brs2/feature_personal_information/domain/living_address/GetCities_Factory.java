/*
 * Lets Dagger produce GetCities objects. Each get call pulls a PersonalInformationRepository from
 * the stored provider and passes it to the GetCities constructor through newInstance. The static
 * create overloads are the entry points for building the factory.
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
public final class GetCities_Factory implements Factory<GetCities> {
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public GetCities_Factory(Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCities get() {
    // No instance is kept, so two get calls yield two distinct GetCities objects.
    return newInstance(repositoryProvider.get());
  }

  public static GetCities_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // Adapter overload for javax.inject providers. The other overload takes a Dagger provider as
    // is.
    return new GetCities_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetCities_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetCities_Factory(repositoryProvider);
  }

  public static GetCities newInstance(PersonalInformationRepository repository) {
    return new GetCities(repository);
  }
}
