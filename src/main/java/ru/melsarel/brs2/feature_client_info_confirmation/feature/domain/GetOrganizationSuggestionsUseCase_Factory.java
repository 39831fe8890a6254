/*
 * Supplies GetOrganizationSuggestionsUseCase to the Dagger graph, building the factory through
 * create. Each call to get() reads a ClientInfoConfirmationRepository from the stored provider and
 * passes it to newInstance, which calls the use case constructor. The empty ScopeMetadata leaves
 * the binding unscoped.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetOrganizationSuggestionsUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrganizationSuggestionsUseCase_Factory implements Factory<GetOrganizationSuggestionsUseCase> {
  // Set once and never replaced, since the field is final.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public GetOrganizationSuggestionsUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrganizationSuggestionsUseCase get() {
    // Resolves the repository first, so a failure in its provider surfaces here before any use
    // case exists.
    return newInstance(repositoryProvider.get());
  }

  public static GetOrganizationSuggestionsUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new GetOrganizationSuggestionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetOrganizationSuggestionsUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // Used when the caller already holds a dagger.internal.Provider, so no wrapping is done.
    return new GetOrganizationSuggestionsUseCase_Factory(repositoryProvider);
  }

  public static GetOrganizationSuggestionsUseCase newInstance(ClientInfoConfirmationRepository repository) {
    return new GetOrganizationSuggestionsUseCase(repository);
  }
}
