/*
 * Builds ActivatePromoCollectionObjectsUseCase objects for Dagger from a single
 * Discounts2020Repository provider. create wraps the provider without resolving it. Each get()
 * asks the provider for a repository and passes it to newInstance, which calls the use case
 * constructor.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class ActivatePromoCollectionObjectsUseCase_Factory implements Factory<ActivatePromoCollectionObjectsUseCase> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public ActivatePromoCollectionObjectsUseCase_Factory(
      Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivatePromoCollectionObjectsUseCase get() {
    // The repository is looked up on every get() call, not once at construction time.
    return newInstance(repositoryProvider.get());
  }

  public static ActivatePromoCollectionObjectsUseCase_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    return new ActivatePromoCollectionObjectsUseCase_Factory(repositoryProvider);
  }

  public static ActivatePromoCollectionObjectsUseCase newInstance(
      Discounts2020Repository repository) {
    return new ActivatePromoCollectionObjectsUseCase(repository);
  }
}
