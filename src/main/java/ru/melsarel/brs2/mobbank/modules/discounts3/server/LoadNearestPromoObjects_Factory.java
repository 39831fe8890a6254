/*
 * Builds LoadNearestPromoObjects objects for Dagger from a Discounts2020Repository provider.
 * create only stores the provider. Each get() resolves the repository at call time and passes it
 * to newInstance for construction.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class LoadNearestPromoObjects_Factory implements Factory<LoadNearestPromoObjects> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public LoadNearestPromoObjects_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadNearestPromoObjects get() {
    // A new LoadNearestPromoObjects is made on every call to get().
    return newInstance(repositoryProvider.get());
  }

  public static LoadNearestPromoObjects_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    return new LoadNearestPromoObjects_Factory(repositoryProvider);
  }

  public static LoadNearestPromoObjects newInstance(Discounts2020Repository repository) {
    return new LoadNearestPromoObjects(repository);
  }
}
