/*
 * Builds GetPromoObjectsCounterValue from two inputs: the LoadNewPromoObjectsIdList use case from
 * this package and the domain repository. The factory keeps both providers and, in get, resolves
 * them in that order before handing them to newInstance. newInstance calls the constructor, and
 * nothing is cached between calls.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class GetPromoObjectsCounterValue_Factory implements Factory<GetPromoObjectsCounterValue> {
  private final Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider;

  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  public GetPromoObjectsCounterValue_Factory(
      Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider,
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    this.loadNewPromoObjectsIdListProvider = loadNewPromoObjectsIdListProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPromoObjectsCounterValue get() {
    // loadNewPromoObjectsIdListProvider is read before repositoryProvider, so if the first throws,
    // the repository is never requested.
    return newInstance(loadNewPromoObjectsIdListProvider.get(), repositoryProvider.get());
  }

  public static GetPromoObjectsCounterValue_Factory create(
      Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider,
      Provider<DiscountsAndGiftsRepository> repositoryProvider) {
    return new GetPromoObjectsCounterValue_Factory(loadNewPromoObjectsIdListProvider, repositoryProvider);
  }

  public static GetPromoObjectsCounterValue newInstance(
      LoadNewPromoObjectsIdList loadNewPromoObjectsIdList, DiscountsAndGiftsRepository repository) {
    // Argument order follows the constructor: the id-list use case first, then the repository.
    return new GetPromoObjectsCounterValue(loadNewPromoObjectsIdList, repository);
  }
}
