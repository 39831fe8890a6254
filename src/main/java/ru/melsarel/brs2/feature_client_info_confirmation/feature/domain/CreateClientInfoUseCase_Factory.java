/*
 * Produces CreateClientInfoUseCase objects whenever Dagger resolves that binding. create stores a
 * repository provider, and get() asks that provider for a ClientInfoConfirmationRepository on
 * every call. newInstance passes the repository to the use case constructor, so each get() yields
 * a separate use case.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CreateClientInfoUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateClientInfoUseCase_Factory implements Factory<CreateClientInfoUseCase> {
  // The factory's only state; it is final and set once by the constructor that both create
  // overloads call.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public CreateClientInfoUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CreateClientInfoUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CreateClientInfoUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // Converts the javax.inject.Provider to a dagger.internal.Provider before storing it; the
    // other overload skips this step.
    return new CreateClientInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CreateClientInfoUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new CreateClientInfoUseCase_Factory(repositoryProvider);
  }

  public static CreateClientInfoUseCase newInstance(ClientInfoConfirmationRepository repository) {
    return new CreateClientInfoUseCase(repository);
  }
}
