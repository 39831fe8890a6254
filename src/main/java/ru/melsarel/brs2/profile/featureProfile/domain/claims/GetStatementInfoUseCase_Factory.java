/*
 * Produces GetStatementInfoUseCase objects for the injection graph from a ClaimsRepository held
 * behind a provider. get() resolves that provider and hands the result to newInstance, which is
 * also usable on its own with an existing repository.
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
public final class GetStatementInfoUseCase_Factory implements Factory<GetStatementInfoUseCase> {
  private final Provider<ClaimsRepository> repositoryProvider;

  public GetStatementInfoUseCase_Factory(Provider<ClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetStatementInfoUseCase get() {
    // A new use case per call; whether the repository is shared between them depends on what the
    // provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetStatementInfoUseCase_Factory create(
      javax.inject.Provider<ClaimsRepository> repositoryProvider) {
    return new GetStatementInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetStatementInfoUseCase_Factory create(
      Provider<ClaimsRepository> repositoryProvider) {
    // Stores the given Dagger provider as is.
    return new GetStatementInfoUseCase_Factory(repositoryProvider);
  }

  public static GetStatementInfoUseCase newInstance(ClaimsRepository repository) {
    return new GetStatementInfoUseCase(repository);
  }
}
