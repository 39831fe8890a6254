/*
 * Hands the dependency graph OpenSavingAccountCreateUseCase objects. get() takes an
 * OpenProductAccountRepository from the stored provider and passes it to newInstance, which calls
 * the constructor, so every get() yields a new use case. Whether the repository is shared depends
 * on how its provider is bound. Of the two create overloads, the javax.inject one wraps its
 * provider with Providers.asDaggerProvider, and the other stores it as given.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for OpenSavingAccountCreateUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OpenSavingAccountCreateUseCase_Factory implements Factory<OpenSavingAccountCreateUseCase> {
  // Kept as a provider so the repository is looked up on each get(), not at construction.
  private final Provider<OpenProductAccountRepository> repositoryProvider;

  public OpenSavingAccountCreateUseCase_Factory(Provider<OpenProductAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OpenSavingAccountCreateUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static OpenSavingAccountCreateUseCase_Factory create(javax.inject.Provider<OpenProductAccountRepository> repositoryProvider) {
    return new OpenSavingAccountCreateUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static OpenSavingAccountCreateUseCase_Factory create(Provider<OpenProductAccountRepository> repositoryProvider) {
    return new OpenSavingAccountCreateUseCase_Factory(repositoryProvider);
  }

  public static OpenSavingAccountCreateUseCase newInstance(OpenProductAccountRepository repository) {
    return new OpenSavingAccountCreateUseCase(repository);
  }
}
