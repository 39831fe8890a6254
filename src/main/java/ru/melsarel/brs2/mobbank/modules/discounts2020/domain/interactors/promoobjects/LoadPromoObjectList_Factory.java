/*
 * Supplies LoadPromoObjectList to Dagger: get resolves the stored repository provider on demand
 * and hands the repository to newInstance, which calls the interactor constructor.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class LoadPromoObjectList_Factory implements Factory<LoadPromoObjectList> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public LoadPromoObjectList_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPromoObjectList get() {
    // A new interactor is built on every call, so callers that need one shared instance must keep
    // it themselves or scope the binding.
    return newInstance(repositoryProvider.get());
  }

  public static LoadPromoObjectList_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    return new LoadPromoObjectList_Factory(repositoryProvider);
  }

  public static LoadPromoObjectList newInstance(Discounts2020Repository repository) {
    return new LoadPromoObjectList(repository);
  }
}
