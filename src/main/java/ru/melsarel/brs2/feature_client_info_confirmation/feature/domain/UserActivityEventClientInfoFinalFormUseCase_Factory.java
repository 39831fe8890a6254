/*
 * Lets Dagger obtain UserActivityEventClientInfoFinalFormUseCase instances built around a
 * ClientInfoConfirmationRepository. create wraps or keeps the supplied provider, and get()
 * resolves a repository from it and forwards it to newInstance. newInstance calls the use case
 * constructor, and since the binding is unscoped and nothing is stored, each get() returns a new
 * object.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UserActivityEventClientInfoFinalFormUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivityEventClientInfoFinalFormUseCase_Factory implements Factory<UserActivityEventClientInfoFinalFormUseCase> {
  // Looked up on every get(), so the repository a use case receives is decided by that binding's
  // own scope.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public UserActivityEventClientInfoFinalFormUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventClientInfoFinalFormUseCase get() {
    // Any exception from the repository provider propagates out of this call.
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityEventClientInfoFinalFormUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new UserActivityEventClientInfoFinalFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventClientInfoFinalFormUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new UserActivityEventClientInfoFinalFormUseCase_Factory(repositoryProvider);
  }

  public static UserActivityEventClientInfoFinalFormUseCase newInstance(ClientInfoConfirmationRepository repository) {
    // The same construction path that get() uses.
    return new UserActivityEventClientInfoFinalFormUseCase(repository);
  }
}
