/*
 * Creates UserActivityEventShowFormUseCase for the Dagger graph. get() pulls a
 * ClientInfoConfirmationRepository from the provider stored at construction and passes it to
 * newInstance, which calls the use case constructor. Component code may call newInstance directly
 * when it already holds a repository, and since no instance is cached, every get() constructs a
 * new one.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UserActivityEventShowFormUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivityEventShowFormUseCase_Factory implements Factory<UserActivityEventShowFormUseCase> {
  // Holds a provider rather than an instance, so resolving the repository waits until get() is
  // called.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public UserActivityEventShowFormUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventShowFormUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityEventShowFormUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts a javax.inject.Provider to the field's type.
    return new UserActivityEventShowFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventShowFormUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // The dagger.internal.Provider overload stores the provider as given.
    return new UserActivityEventShowFormUseCase_Factory(repositoryProvider);
  }

  public static UserActivityEventShowFormUseCase newInstance(ClientInfoConfirmationRepository repository) {
    return new UserActivityEventShowFormUseCase(repository);
  }
}
