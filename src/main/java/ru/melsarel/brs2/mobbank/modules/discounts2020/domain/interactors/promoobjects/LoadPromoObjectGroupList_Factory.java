/*
 * Supplies LoadPromoObjectGroupList to Dagger by holding a repository provider and, on each get,
 * resolving it and constructing the interactor through the static newInstance method.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class LoadPromoObjectGroupList_Factory implements Factory<LoadPromoObjectGroupList> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public LoadPromoObjectGroupList_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPromoObjectGroupList get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadPromoObjectGroupList_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    // This method does the same as the constructor, giving Dagger a static entry point without
    // calling the provider yet.
    return new LoadPromoObjectGroupList_Factory(repositoryProvider);
  }

  public static LoadPromoObjectGroupList newInstance(Discounts2020Repository repository) {
    return new LoadPromoObjectGroupList(repository);
  }
}
