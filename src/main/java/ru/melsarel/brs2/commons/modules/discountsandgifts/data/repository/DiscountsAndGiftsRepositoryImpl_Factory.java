/*
 * Builds DiscountsAndGiftsRepositoryImpl objects for dependency injection from five providers: a
 * network service, a DAO and three shared-preferences storages. The constructor and create only
 * store the providers and resolve nothing. The get method pulls one value from each provider and
 * hands them to newInstance, which calls the repository constructor. A caller that already holds
 * the five dependencies can call newInstance directly and skip the providers.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.discountsandgifts.data.database.dao.DiscountsAndGiftsDao;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.server.service.DiscountsAndGiftsService;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.FilterStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.NewPromoObjectsIdsStorage;
import ru.melsarel.brs2.commons.modules.discountsandgifts.data.sharedprefs.ShownPromoObjectIdStorage;

public final class DiscountsAndGiftsRepositoryImpl_Factory implements Factory<DiscountsAndGiftsRepositoryImpl> {
  /**
   * Providers are stored as given and are not checked for null here. A null provider fails with a
   * NullPointerException only when get runs.
   */
  private final Provider<DiscountsAndGiftsService> discountsAndGiftsServiceProvider;

  private final Provider<DiscountsAndGiftsDao> daoProvider;

  private final Provider<FilterStorage> filterStorageProvider;

  private final Provider<NewPromoObjectsIdsStorage> newPromoObjectsIdsStorageProvider;

  private final Provider<ShownPromoObjectIdStorage> shownPromoObjectIdStorageProvider;

  public DiscountsAndGiftsRepositoryImpl_Factory(
      Provider<DiscountsAndGiftsService> discountsAndGiftsServiceProvider,
      Provider<DiscountsAndGiftsDao> daoProvider, Provider<FilterStorage> filterStorageProvider,
      Provider<NewPromoObjectsIdsStorage> newPromoObjectsIdsStorageProvider,
      Provider<ShownPromoObjectIdStorage> shownPromoObjectIdStorageProvider) {
    this.discountsAndGiftsServiceProvider = discountsAndGiftsServiceProvider;
    this.daoProvider = daoProvider;
    this.filterStorageProvider = filterStorageProvider;
    this.newPromoObjectsIdsStorageProvider = newPromoObjectsIdsStorageProvider;
    this.shownPromoObjectIdStorageProvider = shownPromoObjectIdStorageProvider;
  }

  @Override
  public DiscountsAndGiftsRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in the order service,
    // DAO, filter, new ids, shown id. Each call queries them again and returns a new repository.
    // Whether the dependencies themselves are shared depends on what the providers return.
    return newInstance(discountsAndGiftsServiceProvider.get(), daoProvider.get(), filterStorageProvider.get(), newPromoObjectsIdsStorageProvider.get(), shownPromoObjectIdStorageProvider.get());
  }

  public static DiscountsAndGiftsRepositoryImpl_Factory create(
      Provider<DiscountsAndGiftsService> discountsAndGiftsServiceProvider,
      Provider<DiscountsAndGiftsDao> daoProvider, Provider<FilterStorage> filterStorageProvider,
      Provider<NewPromoObjectsIdsStorage> newPromoObjectsIdsStorageProvider,
      Provider<ShownPromoObjectIdStorage> shownPromoObjectIdStorageProvider) {
    // Static counterpart to the constructor: it returns a fresh factory on each call and reads no
    // provider.
    return new DiscountsAndGiftsRepositoryImpl_Factory(discountsAndGiftsServiceProvider, daoProvider, filterStorageProvider, newPromoObjectsIdsStorageProvider, shownPromoObjectIdStorageProvider);
  }

  public static DiscountsAndGiftsRepositoryImpl newInstance(
      DiscountsAndGiftsService discountsAndGiftsService, DiscountsAndGiftsDao dao,
      FilterStorage filterStorage, NewPromoObjectsIdsStorage newPromoObjectsIdsStorage,
      ShownPromoObjectIdStorage shownPromoObjectIdStorage) {
    // Arguments map by position onto the repository constructor, so reordering that constructor's
    // parameters requires changing this call to match.
    return new DiscountsAndGiftsRepositoryImpl(discountsAndGiftsService, dao, filterStorage, newPromoObjectsIdsStorage, shownPromoObjectIdStorage);
  }
}
