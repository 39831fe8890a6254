/*
 * Produces GetOnlineStore objects by pulling a DiscountsAndGiftsRepository from the stored
 * provider on each get() and wrapping it via newInstance, so each call returns a new object.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class GetOnlineStore_Factory implements Factory<GetOnlineStore> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  public GetOnlineStore_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOnlineStore get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetOnlineStore_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new GetOnlineStore_Factory(repositoryProvider);
  }

  /**
   * Lets callers that already hold a repository build a GetOnlineStore directly, without going
   * through any provider.
   */
  public static GetOnlineStore newInstance(DiscountsAndGiftsRepository repository) {
    return new GetOnlineStore(repository);
  }
}
