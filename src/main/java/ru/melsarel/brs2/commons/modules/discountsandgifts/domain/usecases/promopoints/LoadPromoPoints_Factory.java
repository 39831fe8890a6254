/*
 * Supplies LoadPromoPoints objects: get() asks the kept repository provider for a repository each
 * time and builds a new LoadPromoPoints around it through newInstance.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promopoints;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class LoadPromoPoints_Factory implements Factory<LoadPromoPoints> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  /**
   * The provider is only stored here; it is not called until get() runs.
   */
  public LoadPromoPoints_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPromoPoints get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadPromoPoints_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new LoadPromoPoints_Factory(repositoryProvider);
  }

  public static LoadPromoPoints newInstance(DiscountsAndGiftsRepository repository) {
    return new LoadPromoPoints(repository);
  }
}
