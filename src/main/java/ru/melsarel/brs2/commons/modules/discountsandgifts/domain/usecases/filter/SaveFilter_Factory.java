/*
 * Supplies SaveFilter instances. The repository provider given at construction is kept, and every
 * get() call asks it for a repository before constructing a new SaveFilter around it.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class SaveFilter_Factory implements Factory<SaveFilter> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  /**
   * A null provider is accepted here and only fails, with a NullPointerException, once get() is
   * called.
   */
  public SaveFilter_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveFilter get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveFilter_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new SaveFilter_Factory(repositoryProvider);
  }

  public static SaveFilter newInstance(DiscountsAndGiftsRepository repository) {
    return new SaveFilter(repository);
  }
}
