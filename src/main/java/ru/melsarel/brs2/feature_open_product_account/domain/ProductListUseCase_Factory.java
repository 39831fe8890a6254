/*
 * Supplies ProductListUseCase instances. get() pulls an OpenProductAccountRepository from the
 * stored provider and hands it to newInstance, which constructs the use case, so no instance is
 * cached here and each get() returns a new one. Both create overloads end in the same constructor;
 * the javax.inject variant first adapts its provider through Providers.asDaggerProvider.
 */
package ru.melsarel.brs2.feature_open_product_account.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for ProductListUseCase, written from its @Inject constructor (the generated file was not in
 * the tree); same shape as the other generated factories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductListUseCase_Factory implements Factory<ProductListUseCase> {
  // Queried once per get() call; the factory never holds a repository itself.
  private final Provider<OpenProductAccountRepository> repositoryProvider;

  public ProductListUseCase_Factory(Provider<OpenProductAccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProductListUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ProductListUseCase_Factory create(javax.inject.Provider<OpenProductAccountRepository> repositoryProvider) {
    return new ProductListUseCase_Factory(Providers.asDaggerProvider(repositoryProvider));
  }

  public static ProductListUseCase_Factory create(Provider<OpenProductAccountRepository> repositoryProvider) {
    return new ProductListUseCase_Factory(repositoryProvider);
  }

  public static ProductListUseCase newInstance(OpenProductAccountRepository repository) {
    return new ProductListUseCase(repository);
  }
}
