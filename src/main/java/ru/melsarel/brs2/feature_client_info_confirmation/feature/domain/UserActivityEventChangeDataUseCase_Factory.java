/*
 * Creates UserActivityEventChangeDataUseCase for Dagger, injecting a
 * ClientInfoConfirmationRepository into its constructor. Both create overloads end in the same
 * constructor, which stores a dagger.internal.Provider. get() then resolves the repository and
 * delegates to newInstance, producing a new use case on each call because the binding carries no
 * scope.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UserActivityEventChangeDataUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivityEventChangeDataUseCase_Factory implements Factory<UserActivityEventChangeDataUseCase> {
  // Holds the provider rather than a repository, so the repository is fetched anew for each get().
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public UserActivityEventChangeDataUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventChangeDataUseCase get() {
    // Equivalent to newInstance(repository), with the repository taken from the provider at call
    // time.
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityEventChangeDataUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new UserActivityEventChangeDataUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventChangeDataUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new UserActivityEventChangeDataUseCase_Factory(repositoryProvider);
  }

  public static UserActivityEventChangeDataUseCase newInstance(ClientInfoConfirmationRepository repository) {
    // A direct constructor call shared by get() and by component code.
    return new UserActivityEventChangeDataUseCase(repository);
  }
}
