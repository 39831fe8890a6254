/*
 * Builds GetPassportIssuerSuggestionsUseCase instances on demand for Dagger. The stored repository
 * provider is the factory's only state. get() asks it for a ClientInfoConfirmationRepository and
 * hands the result to the static newInstance, which component code can also call directly with a
 * repository it already has.
 */
package ru.melsarel.brs2.feature_client_info_confirmation.feature.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetPassportIssuerSuggestionsUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetPassportIssuerSuggestionsUseCase_Factory implements Factory<GetPassportIssuerSuggestionsUseCase> {
  // Holds Dagger's own Provider type; javax providers are converted before they reach this field.
  private final Provider<ClientInfoConfirmationRepository> repositoryProvider;

  public GetPassportIssuerSuggestionsUseCase_Factory(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPassportIssuerSuggestionsUseCase get() {
    // There is no caching here: each call constructs a separate use case around whatever
    // repository the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static GetPassportIssuerSuggestionsUseCase_Factory create(javax.inject.Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject.Provider to the type the constructor
    // expects.
    return new GetPassportIssuerSuggestionsUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetPassportIssuerSuggestionsUseCase_Factory create(Provider<ClientInfoConfirmationRepository> repositoryProvider) {
    return new GetPassportIssuerSuggestionsUseCase_Factory(repositoryProvider);
  }

  public static GetPassportIssuerSuggestionsUseCase newInstance(ClientInfoConfirmationRepository repository) {
    return new GetPassportIssuerSuggestionsUseCase(repository);
  }
}
