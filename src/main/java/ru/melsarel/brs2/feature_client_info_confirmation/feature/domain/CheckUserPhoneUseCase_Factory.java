/*
 * Builds CheckUserPhoneUseCase instances for Dagger from a provider of
 * ClientInfoConfirmationRepository. Dagger calls one of the create overloads once, then calls
 * get() for each request. get() pulls a repository from the provider and hands it to newInstance,
 * so no use case is cached here.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CheckUserPhoneUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CheckUserPhoneUseCase_Factory implements Factory<CheckUserPhoneUseCase> {
  // Queried on every get() call, so whether use cases share a repository depends on how the
  // repository binding is scoped.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public CheckUserPhoneUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckUserPhoneUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckUserPhoneUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // Wraps a javax.inject.Provider so that both overloads store the same dagger.internal.Provider
    // type.
    return new CheckUserPhoneUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CheckUserPhoneUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new CheckUserPhoneUseCase_Factory(repositoryProvider);
  }

  public static CheckUserPhoneUseCase newInstance(ClientInfoConfirmationRepository repository) {
    // Shared by get() and by component code that already holds a repository.
    return new CheckUserPhoneUseCase(repository);
  }
}
