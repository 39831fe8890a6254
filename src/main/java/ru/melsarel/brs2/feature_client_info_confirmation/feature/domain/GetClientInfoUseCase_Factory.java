/*
 * Gives Dagger a way to build GetClientInfoUseCase from a ClientInfoConfirmationRepository. The
 * component obtains the factory through create and then calls get(). get() takes a repository from
 * the stored provider and constructs the use case via newInstance, and nothing is memoised between
 * calls.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetClientInfoUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetClientInfoUseCase_Factory implements Factory<GetClientInfoUseCase> {
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public GetClientInfoUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetClientInfoUseCase get() {
    // Two calls return two use cases, and they share a repository only if the repository binding
    // returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static GetClientInfoUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new GetClientInfoUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetClientInfoUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new GetClientInfoUseCase_Factory(repositoryProvider);
  }

  public static GetClientInfoUseCase newInstance(ClientInfoConfirmationRepository repository) {
    // Static, so component code can build the use case from a repository it already has.
    return new GetClientInfoUseCase(repository);
  }
}
