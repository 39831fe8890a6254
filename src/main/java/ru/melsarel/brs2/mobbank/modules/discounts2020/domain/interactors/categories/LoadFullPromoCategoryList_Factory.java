/*
 * Supplies LoadFullPromoCategoryList instances to Dagger and waits until get is called to fetch
 * the repository, then routes it through newInstance so injected and direct construction share one
 * path.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class LoadFullPromoCategoryList_Factory implements Factory<LoadFullPromoCategoryList> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public LoadFullPromoCategoryList_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadFullPromoCategoryList get() {
    // Each call asks the provider again and builds a new interactor, while whether the repository
    // is shared depends on how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static LoadFullPromoCategoryList_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    return new LoadFullPromoCategoryList_Factory(repositoryProvider);
  }

  public static LoadFullPromoCategoryList newInstance(Discounts2020Repository repository) {
    return new LoadFullPromoCategoryList(repository);
  }
}
