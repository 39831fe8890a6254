/*
 * Builds LoadPromoObjectByCode objects. The single repository provider is held from construction,
 * and each get() call fetches a repository from it and constructs a new LoadPromoObjectByCode
 * through newInstance.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class LoadPromoObjectByCode_Factory implements Factory<LoadPromoObjectByCode> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  public LoadPromoObjectByCode_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadPromoObjectByCode get() {
    // No instance is reused, so callers wanting one shared LoadPromoObjectByCode must keep the
    // result themselves.
    return newInstance(repositoryProvider.get());
  }

  public static LoadPromoObjectByCode_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new LoadPromoObjectByCode_Factory(repositoryProvider);
  }

  public static LoadPromoObjectByCode newInstance(DiscountsAndGiftsRepository repository) {
    return new LoadPromoObjectByCode(repository);
  }
}
