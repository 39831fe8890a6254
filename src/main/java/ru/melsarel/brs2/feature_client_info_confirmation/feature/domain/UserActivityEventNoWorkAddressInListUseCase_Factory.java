/*
 * Produces UserActivityEventNoWorkAddressInListUseCase for Dagger. The factory stores a provider
 * of ClientInfoConfirmationRepository, obtained through one of two create overloads that differ
 * only in the provider type they accept. get() resolves the repository and passes it to the static
 * newInstance, which builds the use case, so each call yields a new one.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for UserActivityEventNoWorkAddressInListUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivityEventNoWorkAddressInListUseCase_Factory implements Factory<UserActivityEventNoWorkAddressInListUseCase> {
  // Final and assigned once; apart from this field the factory is stateless.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public UserActivityEventNoWorkAddressInListUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserActivityEventNoWorkAddressInListUseCase get() {
    // The repository is resolved at call time, not when the factory is created.
    return newInstance(repositoryProvider.get());
  }

  public static UserActivityEventNoWorkAddressInListUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // Wraps the javax.inject.Provider so that the constructor receives a dagger.internal.Provider.
    return new UserActivityEventNoWorkAddressInListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static UserActivityEventNoWorkAddressInListUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new UserActivityEventNoWorkAddressInListUseCase_Factory(repositoryProvider);
  }

  public static UserActivityEventNoWorkAddressInListUseCase newInstance(ClientInfoConfirmationRepository repository) {
    return new UserActivityEventNoWorkAddressInListUseCase(repository);
  }
}
