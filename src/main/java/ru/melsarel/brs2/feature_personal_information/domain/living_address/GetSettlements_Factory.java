/*
 * Creates GetSettlements instances on Dagger's behalf. Construction needs only a
 * PersonalInformationRepository, which get obtains from the held provider at call time and
 * forwards to newInstance. The two create methods differ only in which provider interface they
 * accept.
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
public final class GetSettlements_Factory implements Factory<GetSettlements> {
  // Set once in the constructor and never replaced.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public GetSettlements_Factory(Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSettlements get() {
    // No caching here: every call asks the provider again and builds a separate GetSettlements.
    return newInstance(repositoryProvider.get());
  }

  public static GetSettlements_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetSettlements_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetSettlements_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetSettlements_Factory(repositoryProvider);
  }

  // Direct construction path that skips the provider entirely.
  public static GetSettlements newInstance(PersonalInformationRepository repository) {
    return new GetSettlements(repository);
  }
}
