/*
 * Builds LoadFilter objects for Dagger by keeping a repository provider and, on each get(),
 * fetching a repository from it and passing it to newInstance.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class LoadFilter_Factory implements Factory<LoadFilter> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  public LoadFilter_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoadFilter get() {
    // Nothing is cached, so two calls to get() produce two separate LoadFilter objects, each with
    // whatever repository the provider returned at that moment.
    return newInstance(repositoryProvider.get());
  }

  public static LoadFilter_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new LoadFilter_Factory(repositoryProvider);
  }

  public static LoadFilter newInstance(DiscountsAndGiftsRepository repository) {
    return new LoadFilter(repository);
  }
}
