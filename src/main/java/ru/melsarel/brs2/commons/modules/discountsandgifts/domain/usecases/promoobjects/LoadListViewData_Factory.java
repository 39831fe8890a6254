/*
 * Creates LoadListViewData instances on demand. get() asks the kept repository provider for a
 * value each time and hands it to newInstance, so separate calls never share a LoadListViewData.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class LoadListViewData_Factory implements Factory<LoadListViewData> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  public LoadListViewData_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadListViewData get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoadListViewData_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new LoadListViewData_Factory(repositoryProvider);
  }

  public static LoadListViewData newInstance(DiscountsAndGiftsRepository repository) {
    return new LoadListViewData(repository);
  }
}
