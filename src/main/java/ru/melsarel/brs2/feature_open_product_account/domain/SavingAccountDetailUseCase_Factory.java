/*
 * Supplies SavingAccountDetailUseCase instances. get() takes an OpenProductAccountRepository from
 * the stored provider and passes it to newInstance, which calls the constructor, so each call
 * produces a new use case and nothing is cached in this class. Both create overloads lead to the
 * same constructor; the one taking a javax.inject.Provider first converts it with
 * Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for SavingAccountDetailUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SavingAccountDetailUseCase_Factory implements Factory<SavingAccountDetailUseCase> {
  // Resolved at each get(); newInstance does not use it at all when a repository is already at
  // hand.
  private final Provider<OpenProductAccountRepository> repositoryProvider;

  public SavingAccountDetailUseCase_Factory(Provider<OpenProductAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SavingAccountDetailUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SavingAccountDetailUseCase_Factory create(javax.inject.Provider<OpenProductAccountRepository> repositoryProvider) {
    return new SavingAccountDetailUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static SavingAccountDetailUseCase_Factory create(Provider<OpenProductAccountRepository> repositoryProvider) {
    return new SavingAccountDetailUseCase_Factory(repositoryProvider);
  }

  public static SavingAccountDetailUseCase newInstance(OpenProductAccountRepository repository) {
    return new SavingAccountDetailUseCase(repository);
  }
}
