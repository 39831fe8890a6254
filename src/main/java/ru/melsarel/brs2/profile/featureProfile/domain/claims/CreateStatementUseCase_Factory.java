/*
 * Provides CreateStatementUseCase objects for injection, constructing each one from a
 * ClaimsRepository that a stored provider hands over when get() is invoked.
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
public final class CreateStatementUseCase_Factory implements Factory<CreateStatementUseCase> {
  private final Provider<ClaimsRepository> repositoryProvider;

  /**
   * Keeps the provider rather than a repository, deferring the repository lookup until an instance
   * is requested.
   */
  public CreateStatementUseCase_Factory(Provider<ClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateStatementUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateStatementUseCase_Factory create(
      javax.inject.Provider<ClaimsRepository> repositoryProvider) {
    return new CreateStatementUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateStatementUseCase_Factory create(
      Provider<ClaimsRepository> repositoryProvider) {
    return new CreateStatementUseCase_Factory(repositoryProvider);
  }

  /**
   * Static entry that skips the provider entirely; get() also uses it, so a change to the use case
   * constructor only touches this line.
   */
  public static CreateStatementUseCase newInstance(ClaimsRepository repository) {
    return new CreateStatementUseCase(repository);
  }
}
