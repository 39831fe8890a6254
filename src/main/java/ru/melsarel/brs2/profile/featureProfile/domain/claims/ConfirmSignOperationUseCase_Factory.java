/*
 * Produces ConfirmSignOperationUseCase objects backed by a ClaimsRepository for the injection
 * graph. get() resolves the repository from the provider at call time and passes it to
 * newInstance, which callers may also use directly when they already have a repository.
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
public final class ConfirmSignOperationUseCase_Factory implements Factory<ConfirmSignOperationUseCase> {
  /**
   * Set once in the constructor and never replaced; it is the only state the factory holds.
   */
  private final Provider<ClaimsRepository> repositoryProvider;

  public ConfirmSignOperationUseCase_Factory(Provider<ClaimsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmSignOperationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Accepts the javax.inject form and adapts it with Providers.asDaggerProvider.
   */
  public static ConfirmSignOperationUseCase_Factory create(
      javax.inject.Provider<ClaimsRepository> repositoryProvider) {
    return new ConfirmSignOperationUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmSignOperationUseCase_Factory create(
      Provider<ClaimsRepository> repositoryProvider) {
    return new ConfirmSignOperationUseCase_Factory(repositoryProvider);
  }

  public static ConfirmSignOperationUseCase newInstance(ClaimsRepository repository) {
    return new ConfirmSignOperationUseCase(repository);
  }
}
