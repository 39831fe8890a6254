/*
 * Builds LoadNewPromoObjectsIdList from the domain repository and the LoadFilter use case from the
 * filter package. Both providers are stored unresolved. The get method draws one value from each,
 * repository first, and passes them through newInstance to the constructor, producing a new use
 * case on every call.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter;

public final class LoadNewPromoObjectsIdList_Factory implements Factory<LoadNewPromoObjectsIdList> {
  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  private final Provider<LoadFilter> loadFilterProvider;

  public LoadNewPromoObjectsIdList_Factory(Provider<DiscountsAndGiftsRepository> repositoryProvider,
      Provider<LoadFilter> loadFilterProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loadFilterProvider = loadFilterProvider;
  }

  @Override
  public LoadNewPromoObjectsIdList get() {
    // Both dependencies are fetched on each call, so two use cases built here share a repository
    // or filter only if the providers return the same object.
    return newInstance(repositoryProvider.get(), loadFilterProvider.get());
  }

  public static LoadNewPromoObjectsIdList_Factory create(
      Provider<DiscountsAndGiftsRepository> repositoryProvider,
      Provider<LoadFilter> loadFilterProvider) {
    return new LoadNewPromoObjectsIdList_Factory(repositoryProvider, loadFilterProvider);
  }

  public static LoadNewPromoObjectsIdList newInstance(DiscountsAndGiftsRepository repository,
      LoadFilter loadFilter) {
    return new LoadNewPromoObjectsIdList(repository, loadFilter);
  }
}
