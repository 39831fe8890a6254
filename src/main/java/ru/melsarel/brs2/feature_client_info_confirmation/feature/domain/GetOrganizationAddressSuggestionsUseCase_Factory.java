/*
 * Constructs GetOrganizationAddressSuggestionsUseCase for Dagger from a single dependency, the
 * ClientInfoConfirmationRepository. A create overload wraps or keeps the given provider, and the
 * constructor stores it. get() resolves the repository and forwards it to newInstance, and since
 * no instance is kept, every get() builds a new use case.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetOrganizationAddressSuggestionsUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOrganizationAddressSuggestionsUseCase_Factory implements Factory<GetOrganizationAddressSuggestionsUseCase> {
  // Resolved lazily inside get(), not when the factory is created.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public GetOrganizationAddressSuggestionsUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrganizationAddressSuggestionsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOrganizationAddressSuggestionsUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // Accepts a javax.inject.Provider and adapts it with Providers.asDaggerProvider, so the field
    // keeps a single type.
    return new GetOrganizationAddressSuggestionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetOrganizationAddressSuggestionsUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new GetOrganizationAddressSuggestionsUseCase_Factory(repositoryProvider);
  }

  public static GetOrganizationAddressSuggestionsUseCase newInstance(ClientInfoConfirmationRepository repository) {
    // A plain constructor call with no checks on the repository argument.
    return new GetOrganizationAddressSuggestionsUseCase(repository);
  }
}
