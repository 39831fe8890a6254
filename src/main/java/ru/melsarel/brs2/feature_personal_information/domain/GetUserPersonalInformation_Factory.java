/*
 * Builds GetUserPersonalInformation instances for Dagger from a PersonalInformationRepository
 * provider. The factory holds the provider, get asks it for a repository and hands that to
 * newInstance, which calls the constructor. Nothing is cached between calls.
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
public final class GetUserPersonalInformation_Factory implements Factory<GetUserPersonalInformation> {
  // The use case's only dependency, read anew on each get.
  private final Provider<PersonalInformationRepository> repositoryProvider;

  public GetUserPersonalInformation_Factory(
      Provider<PersonalInformationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserPersonalInformation get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetUserPersonalInformation_Factory create(
      javax.inject.Provider<PersonalInformationRepository> repositoryProvider) {
    // Wraps a javax.inject provider with Providers.asDaggerProvider so both overloads end up
    // storing the same field type.
    return new GetUserPersonalInformation_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetUserPersonalInformation_Factory create(
      Provider<PersonalInformationRepository> repositoryProvider) {
    return new GetUserPersonalInformation_Factory(repositoryProvider);
  }

  // Static, so code that already holds a repository can build the use case without going through a
  // provider.
  public static GetUserPersonalInformation newInstance(
      PersonalInformationRepository repository) {
    return new GetUserPersonalInformation(repository);
  }
}
