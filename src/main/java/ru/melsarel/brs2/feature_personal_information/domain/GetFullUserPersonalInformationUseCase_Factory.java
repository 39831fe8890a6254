/*
 * Supplies GetFullUserPersonalInformationUseCase objects to Dagger by taking a
 * PersonalInformationRepository from an injected provider and passing it to the constructor.
 * Callers build the factory through either create overload, then call get each time an instance is
 * needed. newInstance does the construction itself and can be called directly when a repository is
 * already in hand.
 */
package ru.melsarel.brs2.feature_personal_information.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetFullUserPersonalInformationUseCase_Factory implements Factory<GetFullUserPersonalInformationUseCase> {
  // Held for the factory's whole life and queried on every get call, so the repository is resolved
  // only when an instance is requested, not when the factory is built.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public GetFullUserPersonalInformationUseCase_Factory(
      Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFullUserPersonalInformationUseCase get() {
    // Builds a fresh use case on each call. Whether the repository is shared between calls depends
    // on what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetFullUserPersonalInformationUseCase_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetFullUserPersonalInformationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetFullUserPersonalInformationUseCase_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetFullUserPersonalInformationUseCase_Factory(repositoryProvider);
  }

  public static GetFullUserPersonalInformationUseCase newInstance(
      PersonalInformationRepository repository) {
    return new GetFullUserPersonalInformationUseCase(repository);
  }
}
