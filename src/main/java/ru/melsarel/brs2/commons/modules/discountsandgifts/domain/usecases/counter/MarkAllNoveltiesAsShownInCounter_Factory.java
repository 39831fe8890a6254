/*
 * Builds MarkAllNoveltiesAsShownInCounter from three dependencies: the LoadNewPromoObjectsIdList
 * use case, the domain repository and the BaseApplication object. The constructor and create only
 * record the providers. The get method resolves all three in that order, and newInstance passes
 * them to the use case constructor, so a new use case is made per call.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.counter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.BaseApplication;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository;

public final class MarkAllNoveltiesAsShownInCounter_Factory implements Factory<MarkAllNoveltiesAsShownInCounter> {
  private final Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider;

  private final Provider<DiscountsAndGiftsRepository> repositoryProvider;

  /**
   * Unlike the other counter factories here, this one also needs the application object, typed as
   * BaseApplication rather than a plain Context.
   */
  private final Provider<BaseApplication> appProvider;

  public MarkAllNoveltiesAsShownInCounter_Factory(
      Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider,
      Provider<DiscountsAndGiftsRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    this.loadNewPromoObjectsIdListProvider = loadNewPromoObjectsIdListProvider;
    this.repositoryProvider = repositoryProvider;
    this.appProvider = appProvider;
  }

  @Override
  public MarkAllNoveltiesAsShownInCounter get() {
    // If any provider throws, the later ones are not queried and no use case is built.
    return newInstance(loadNewPromoObjectsIdListProvider.get(), repositoryProvider.get(), appProvider.get());
  }

  public static MarkAllNoveltiesAsShownInCounter_Factory create(
      Provider<LoadNewPromoObjectsIdList> loadNewPromoObjectsIdListProvider,
      Provider<DiscountsAndGiftsRepository> repositoryProvider,
      Provider<BaseApplication> appProvider) {
    return new MarkAllNoveltiesAsShownInCounter_Factory(loadNewPromoObjectsIdListProvider, repositoryProvider, appProvider);
  }

  public static MarkAllNoveltiesAsShownInCounter newInstance(
      LoadNewPromoObjectsIdList loadNewPromoObjectsIdList, DiscountsAndGiftsRepository repository,
      BaseApplication app) {
    return new MarkAllNoveltiesAsShownInCounter(loadNewPromoObjectsIdList, repository, app);
  }
}
