/*
 * Builds GetTariffUseCase for Dagger from a provider of OpenProductAccountRepository. get fetches
 * a repository through the provider and passes it to newInstance, which builds the use case. The
 * create overloads take either provider type, adapting the javax.inject one to Dagger's.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for GetTariffUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetTariffUseCase_Factory implements Factory<GetTariffUseCase> {
  // The repository is resolved from this provider on each get, not stored here.
  private final Provider<OpenProductAccountRepository> repositoryProvider;

  public GetTariffUseCase_Factory(Provider<OpenProductAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetTariffUseCase get() {
    // A new GetTariffUseCase is returned on every call.
    return newInstance(repositoryProvider.get());
  }

  public static GetTariffUseCase_Factory create(javax.inject.Provider<OpenProductAccountRepository> repositoryProvider) {
    // Providers.asDaggerProvider adapts the javax.inject provider to the type the constructor
    // expects.
    return new GetTariffUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static GetTariffUseCase_Factory create(Provider<OpenProductAccountRepository> repositoryProvider) {
    return new GetTariffUseCase_Factory(repositoryProvider);
  }

  public static GetTariffUseCase newInstance(OpenProductAccountRepository repository) {
    // newInstance uses no provider, so it only needs a repository that already exists.
    return new GetTariffUseCase(repository);
  }
}
