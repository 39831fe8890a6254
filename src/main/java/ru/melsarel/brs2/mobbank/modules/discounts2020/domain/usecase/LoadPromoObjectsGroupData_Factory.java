/*
 * Supplies LoadPromoObjectsGroupData to a Dagger graph from four providers: short and full promo
 * category lists, promo object group lists and nearest promo objects. The constructor only stores
 * the providers, and nothing is resolved until get() runs. Each get() call reads all four
 * providers and hands the results to newInstance, which calls the LoadPromoObjectsGroupData
 * constructor with them in the same order. create wires the factory from providers, while
 * newInstance lets a caller that already holds the four interactors skip the providers entirely.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadNearestPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectGroupList;

public final class LoadPromoObjectsGroupData_Factory implements Factory<LoadPromoObjectsGroupData> {
  private final Provider<LoadShortPromoCategoryList> loadShortCategoryListProvider;

  private final Provider<LoadFullPromoCategoryList> loadFullCategoriesProvider;

  private final Provider<LoadPromoObjectGroupList> loadPromoObjectGroupListProvider;

  private final Provider<LoadNearestPromoObjects> loadNearestPromoObjectsProvider;

  public LoadPromoObjectsGroupData_Factory(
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
  public LoadPromoObjectsGroupData get() {
    // Every call asks each provider anew, so whether the four interactors are shared or fresh
    // depends on how those providers are scoped, not on this factory; the arguments must line up
    // with newInstance's parameters.
    return newInstance(loadShortCategoryListProvider.get(), loadFullCategoriesProvider.get(), loadPromoObjectGroupListProvider.get(), loadNearestPromoObjectsProvider.get());
  }

  public static LoadPromoObjectsGroupData_Factory create(
      Provider<LoadShortPromoCategoryList> loadShortCategoryListProvider,
      Provider<LoadFullPromoCategoryList> loadFullCategoriesProvider,
      Provider<LoadPromoObjectGroupList> loadPromoObjectGroupListProvider,
      Provider<LoadNearestPromoObjects> loadNearestPromoObjectsProvider) {
    return new LoadPromoObjectsGroupData_Factory(loadShortCategoryListProvider, loadFullCategoriesProvider, loadPromoObjectGroupListProvider, loadNearestPromoObjectsProvider);
  }

  public static LoadPromoObjectsGroupData newInstance(
      LoadShortPromoCategoryList loadShortCategoryList,
      LoadFullPromoCategoryList loadFullCategories,
      LoadPromoObjectGroupList loadPromoObjectGroupList,
      LoadNearestPromoObjects loadNearestPromoObjects) {
    // Argument order follows the constructor; all four parameter types differ, so a swapped
    // argument fails to compile instead of passing the wrong loader.
    return new LoadPromoObjectsGroupData(loadShortCategoryList, loadFullCategories, loadPromoObjectGroupList, loadNearestPromoObjects);
  }
}
