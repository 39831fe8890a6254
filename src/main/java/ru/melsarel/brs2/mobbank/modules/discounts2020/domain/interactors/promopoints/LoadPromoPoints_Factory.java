/*
 * Builds LoadPromoPoints objects for a Dagger graph from a Provider of Discounts2020Repository.
 * get() pulls a repository from that provider on every call and passes it to newInstance; create
 * wraps a provider, and newInstance builds the interactor directly from a repository already in
 * hand.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository;

public final class LoadPromoPoints_Factory implements Factory<LoadPromoPoints> {
  private final Provider<Discounts2020Repository> repositoryProvider;

  public LoadPromoPoints_Factory(Provider<Discounts2020Repository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPromoPoints get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadPromoPoints_Factory create(
      Provider<Discounts2020Repository> repositoryProvider) {
    return new LoadPromoPoints_Factory(repositoryProvider);
  }

  public static LoadPromoPoints newInstance(Discounts2020Repository repository) {
    return new LoadPromoPoints(repository);
  }
}
