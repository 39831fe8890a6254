/*
 * Creates CreateSignOperationUseCase instances on demand, each wired to a ClaimsRepository taken
 * from a provider. Two create overloads accept either provider type and end in the same
 * constructor, so get() behaves the same whichever one built the factory.
 */
package ru.melsarel.brs2.profile.featureProfile.domain.claims;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateSignOperationUseCase_Factory implements Factory<CreateSignOperationUseCase> {
  private final Provider<ClaimsRepository> repositoryProvider;

  public CreateSignOperationUseCase_Factory(Provider<ClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateSignOperationUseCase get() {
    // No caching here: two get() calls yield two distinct use cases, though they may share a
    // repository if the provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static CreateSignOperationUseCase_Factory create(
      javax.inject.Provider<ClaimsRepository> repositoryProvider) {
    return new CreateSignOperationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateSignOperationUseCase_Factory create(
      Provider<ClaimsRepository> repositoryProvider) {
    return new CreateSignOperationUseCase_Factory(repositoryProvider);
  }

  public static CreateSignOperationUseCase newInstance(ClaimsRepository repository) {
    return new CreateSignOperationUseCase(repository);
  }
}
