/*
 * Builds LoadAllPromoObjectsGroupData objects for Dagger from four providers, one for each loader
 * use case: short category list, full category list, promo object group list and nearest promo
 * objects. create stores the four providers unresolved. Each get() resolves all four at that
 * moment and passes them in a fixed order to newInstance, which calls the
 * LoadAllPromoObjectsGroupData constructor.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadAllPromoObjectsGroupData_Factory implements Factory<LoadAllPromoObjectsGroupData> {
  /**
   * The four provider fields keep the order of the constructor parameters; that order is what
   * get() and newInstance rely on.
   */
  private final Provider<LoadShortPromoCategoryList> loadShortCategoryListProvider;

  private final Provider<LoadFullPromoCategoryList> loadFullCategoriesProvider;

  private final Provider<LoadPromoObjectGroupList> loadPromoObjectGroupListProvider;

  private final Provider<LoadNearestPromoObjects> loadNearestPromoObjectsProvider;

  public LoadAllPromoObjectsGroupData_Factory(
      Provider<LoadShortPromoCategoryList> loadShortCategoryListProvider,
      Provider<LoadFullPromoCategoryList> loadFullCategoriesProvider,
      Provider<LoadPromoObjectGroupList> loadPromoObjectGroupListProvider,
      Provider<LoadNearestPromoObjects> loadNearestPromoObjectsProvider) {
    this.loadShortCategoryListProvider = loadShortCategoryListProvider;
    this.loadFullCategoriesProvider = loadFullCategoriesProvider;
    this.loadPromoObjectGroupListProvider = loadPromoObjectGroupListProvider;
    this.loadNearestPromoObjectsProvider = loadNearestPromoObjectsProvider;
  }

  @Override
  public LoadAllPromoObjectsGroupData get() {
    // Resolves the providers left to right. If any provider throws, no
    // LoadAllPromoObjectsGroupData is built.
    return newInstance(loadShortCategoryListProvider.get(), loadFullCategoriesProvider.get(), loadPromoObjectGroupListProvider.get(), loadNearestPromoObjectsProvider.get());
  }

  public static LoadAllPromoObjectsGroupData_Factory create(
      Provider<LoadShortPromoCategoryList> loadShortCategoryListProvider,
      Provider<LoadFullPromoCategoryList> loadFullCategoriesProvider,
      Provider<LoadPromoObjectGroupList> loadPromoObjectGroupListProvider,
      Provider<LoadNearestPromoObjects> loadNearestPromoObjectsProvider) {
    // Nothing is resolved here, so a dependency that is missing or fails only shows up on the
    // first get().
    return new LoadAllPromoObjectsGroupData_Factory(loadShortCategoryListProvider, loadFullCategoriesProvider, loadPromoObjectGroupListProvider, loadNearestPromoObjectsProvider);
  }

  public static LoadAllPromoObjectsGroupData newInstance(
      LoadShortPromoCategoryList loadShortCategoryList,
      LoadFullPromoCategoryList loadFullCategories, LoadPromoObjectGroupList loadPromoObjectGroupList,
      LoadNearestPromoObjects loadNearestPromoObjects) {
    // The four types are all different, so a wrong argument order would fail to compile instead of
    // silently mixing up the loaders.
    return new LoadAllPromoObjectsGroupData(loadShortCategoryList, loadFullCategories, loadPromoObjectGroupList, loadNearestPromoObjects);
  }
}
