/*
 * Hands the dependency graph new OpenCurrentAccountCreateUseCase objects. get() asks the stored
 * provider for an OpenProductAccountRepository and passes it to newInstance, which calls the use
 * case constructor, so each get() builds a fresh use case. The two create overloads differ only in
 * the provider type they take: the javax.inject one is first adapted with
 * Providers.asDaggerProvider. newInstance can also be called directly with a repository, without
 * any provider.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for OpenCurrentAccountCreateUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenCurrentAccountCreateUseCase_Factory implements Factory<OpenCurrentAccountCreateUseCase> {
  // Resolved at every get() call, not when the factory is built.
  private final Provider<OpenProductAccountRepository> repositoryProvider;

  public OpenCurrentAccountCreateUseCase_Factory(Provider<OpenProductAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenCurrentAccountCreateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OpenCurrentAccountCreateUseCase_Factory create(javax.inject.Provider<OpenProductAccountRepository> repositoryProvider) {
    return new OpenCurrentAccountCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OpenCurrentAccountCreateUseCase_Factory create(Provider<OpenProductAccountRepository> repositoryProvider) {
    return new OpenCurrentAccountCreateUseCase_Factory(repositoryProvider);
  }

  public static OpenCurrentAccountCreateUseCase newInstance(OpenProductAccountRepository repository) {
    return new OpenCurrentAccountCreateUseCase(repository);
  }
}
