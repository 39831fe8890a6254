/*
 * Creates LoadPromoObjectById instances by asking the stored repository provider for a repository
 * on every get() and passing it to newInstance, yielding a new object per call.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class LoadPromoObjectById_Factory implements Factory<LoadPromoObjectById> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  public LoadPromoObjectById_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPromoObjectById get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadPromoObjectById_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new LoadPromoObjectById_Factory(repositoryProvider);
  }

  /**
   * Builds the object straight from a repository already in hand, skipping the provider; get()
   * routes through here as well.
   */
  public static LoadPromoObjectById newInstance(DiscountsAndGiftsRepository repository) {
    return new LoadPromoObjectById(repository);
  }
}
