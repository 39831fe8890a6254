/*
 * Builds UserActivityEventClientInfoConfirmFormUseCase objects for Dagger from a
 * ClientInfoConfirmationRepository. The component calls create once with a provider, then calls
 * get() whenever the use case is needed. get() asks the provider for a repository and passes it to
 * newInstance, so the factory keeps no use case and two get() calls give two instances.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UserActivityEventClientInfoConfirmFormUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivityEventClientInfoConfirmFormUseCase_Factory implements Factory<UserActivityEventClientInfoConfirmFormUseCase> {
  // The factory's only field, final and assigned in the constructor.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public UserActivityEventClientInfoConfirmFormUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventClientInfoConfirmFormUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityEventClientInfoConfirmFormUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // Adapts a javax.inject.Provider via Providers.asDaggerProvider; the overload below stores a
    // dagger.internal.Provider unchanged.
    return new UserActivityEventClientInfoConfirmFormUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventClientInfoConfirmFormUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new UserActivityEventClientInfoConfirmFormUseCase_Factory(repositoryProvider);
  }

  public static UserActivityEventClientInfoConfirmFormUseCase newInstance(ClientInfoConfirmationRepository repository) {
    // Can be called directly when a repository is already at hand, bypassing the provider.
    return new UserActivityEventClientInfoConfirmFormUseCase(repository);
  }
}
