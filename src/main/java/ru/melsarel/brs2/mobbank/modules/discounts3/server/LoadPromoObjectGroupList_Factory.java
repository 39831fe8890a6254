/*
 * Builds LoadPromoObjectGroupList objects for Dagger from a Discounts2020Repository provider.
 * create stores the provider without resolving it. Each get() resolves the repository and passes
 * it to newInstance to build the use case.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server;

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
    // Resolution happens here, not in the constructor, so a failing provider shows up on get().
    return newInstance(repositoryProvider.get());
  }

  public static LoadPromoObjectGroupList_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    return new LoadPromoObjectGroupList_Factory(repositoryProvider);
  }

  public static LoadPromoObjectGroupList newInstance(Discounts2020Repository repository) {
    return new LoadPromoObjectGroupList(repository);
  }
}
