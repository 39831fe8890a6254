/*
 * Supplies LoadNearestPromoObjects to Dagger from a repository provider, deferring the repository
 * lookup to get and then passing it through newInstance, which is also usable directly with an
 * existing repository.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects;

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
    return newInstance(repositoryProvider.get());
  }

  public static LoadNearestPromoObjects_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    return new LoadNearestPromoObjects_Factory(repositoryProvider);
  }

  public static LoadNearestPromoObjects newInstance(Discounts2020Repository repository) {
    // No checks happen here, so a null repository is handed to the interactor constructor
    // unchanged.
    return new LoadNearestPromoObjects(repository);
  }
}
