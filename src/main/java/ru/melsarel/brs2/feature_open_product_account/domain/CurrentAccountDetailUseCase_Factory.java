/*
 * Builds CurrentAccountDetailUseCase for Dagger. The repository comes from a provider, and the
 * factory keeps that provider rather than a repository. get resolves a repository through the
 * provider and passes it to newInstance, which calls the use case's constructor. The create
 * overloads accept either provider type, and the javax.inject form is adapted before the factory
 * is built.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for CurrentAccountDetailUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentAccountDetailUseCase_Factory implements Factory<CurrentAccountDetailUseCase> {
  // This holds the provider, not a repository, so each get resolves the repository again.
  private final Provider<OpenProductAccountRepository> repositoryProvider;

  public CurrentAccountDetailUseCase_Factory(Provider<OpenProductAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CurrentAccountDetailUseCase get() {
    // Each call constructs a new use case instead of returning a cached one.
    return newInstance(repositoryProvider.get());
  }

  public static CurrentAccountDetailUseCase_Factory create(javax.inject.Provider<OpenProductAccountRepository> repositoryProvider) {
    // The javax.inject provider is wrapped by asDaggerProvider, because the constructor accepts
    // only the Dagger Provider type.
    return new CurrentAccountDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static CurrentAccountDetailUseCase_Factory create(Provider<OpenProductAccountRepository> repositoryProvider) {
    return new CurrentAccountDetailUseCase_Factory(repositoryProvider);
  }

  public static CurrentAccountDetailUseCase newInstance(OpenProductAccountRepository repository) {
    // newInstance is the single place the constructor is called, and get goes through it.
    return new CurrentAccountDetailUseCase(repository);
  }
}
