/*
 * Supplies LoadShortPromoCategoryList to Dagger from a repository provider, holding the provider
 * until get resolves it and hands the result to newInstance, the same entry point used for direct
 * construction.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class LoadShortPromoCategoryList_Factory implements Factory<LoadShortPromoCategoryList> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public LoadShortPromoCategoryList_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    // Only the provider is kept here; nothing is resolved yet, so a missing or failing binding
    // shows up on the first get rather than at construction.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadShortPromoCategoryList get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadShortPromoCategoryList_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    return new LoadShortPromoCategoryList_Factory(repositoryProvider);
  }

  public static LoadShortPromoCategoryList newInstance(Discounts2020Repository repository) {
    return new LoadShortPromoCategoryList(repository);
  }
}
