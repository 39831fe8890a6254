/*
 * Supplies ConfirmClientInfoUseCase objects to the Dagger graph. The repository provider is fixed
 * at construction through create. Each get() call asks that provider for a
 * ClientInfoConfirmationRepository and passes it to newInstance, which calls the constructor, so
 * the factory holds no instance between calls.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ConfirmClientInfoUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfirmClientInfoUseCase_Factory implements Factory<ConfirmClientInfoUseCase> {
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public ConfirmClientInfoUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmClientInfoUseCase get() {
    // A new use case is built on every call, since the empty ScopeMetadata leaves this binding
    // unscoped.
    return newInstance(repositoryProvider.get());
  }

  public static ConfirmClientInfoUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new ConfirmClientInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ConfirmClientInfoUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new ConfirmClientInfoUseCase_Factory(repositoryProvider);
  }

  public static ConfirmClientInfoUseCase newInstance(ClientInfoConfirmationRepository repository) {
    // Lets component code build the use case directly when it already holds a repository, without
    // going through the provider.
    return new ConfirmClientInfoUseCase(repository);
  }
}
