/*
 * Supplies PromoObjectListUseCase to a Dagger graph from six providers that form two parallel
 * sets. One set holds the short category list, full category list and promo object loaders from
 * the discounts2020 interactors, and the other holds their counterparts from the discounts3.server
 * package. The providers are stored at construction and read only in get(), which passes the six
 * results to newInstance in a fixed order: the three discounts2020 loaders first, then the three
 * discounts3 ones. create and newInstance are the static entry points for wiring with providers or
 * with ready-made interactors.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadFullPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.categories.LoadShortPromoCategoryList;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList;
import ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadPromoObjects;

public final class PromoObjectListUseCase_Factory implements Factory<PromoObjectListUseCase> {
  private final Provider<LoadShortPromoCategoryList> loadShortPromoCategoriesProvider;

  private final Provider<LoadFullPromoCategoryList> loadFullPromoCategoriesProvider;

  private final Provider<LoadPromoObjectList> loadPromoObjectsProvider;

  /**
   * Written with its full package name because the simple name LoadShortPromoCategoryList is
   * already imported from the discounts2020 categories package; the two are different types, so
   * one cannot be passed where the other is expected.
   */
  private final Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList> loadShortCategoriesV3Provider;

  /**
   * The same name clash as the field above, this time for LoadFullPromoCategoryList.
   */
  private final Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList> loadFullCategoriesV3Provider;

  /**
   * The imported LoadPromoObjects comes from discounts3.server, so this is the discounts3
   * counterpart of loadPromoObjectsProvider, whose LoadPromoObjectList type belongs to
   * discounts2020.
   */
  private final Provider<LoadPromoObjects> loadPromoObjectsV3Provider;

  public PromoObjectListUseCase_Factory(
      Provider<LoadShortPromoCategoryList> loadShortPromoCategoriesProvider,
      Provider<LoadFullPromoCategoryList> loadFullPromoCategoriesProvider,
      Provider<LoadPromoObjectList> loadPromoObjectsProvider,
      Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList> loadShortCategoriesV3Provider,
      Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList> loadFullCategoriesV3Provider,
      Provider<LoadPromoObjects> loadPromoObjectsV3Provider) {
    this.loadShortPromoCategoriesProvider = loadShortPromoCategoriesProvider;
    this.loadFullPromoCategoriesProvider = loadFullPromoCategoriesProvider;
    this.loadPromoObjectsProvider = loadPromoObjectsProvider;
    this.loadShortCategoriesV3Provider = loadShortCategoriesV3Provider;
    this.loadFullCategoriesV3Provider = loadFullCategoriesV3Provider;
    this.loadPromoObjectsV3Provider = loadPromoObjectsV3Provider;
  }

  @Override
  public PromoObjectListUseCase get() {
    // Every provider is read again on each call, so sharing between use case instances depends on
    // the providers' scoping; the order here must match newInstance.
    return newInstance(loadShortPromoCategoriesProvider.get(), loadFullPromoCategoriesProvider.get(), loadPromoObjectsProvider.get(), loadShortCategoriesV3Provider.get(), loadFullCategoriesV3Provider.get(), loadPromoObjectsV3Provider.get());
  }

  public static PromoObjectListUseCase_Factory create(
      Provider<LoadShortPromoCategoryList> loadShortPromoCategoriesProvider,
      Provider<LoadFullPromoCategoryList> loadFullPromoCategoriesProvider,
      Provider<LoadPromoObjectList> loadPromoObjectsProvider,
      Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList> loadShortCategoriesV3Provider,
      Provider<ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList> loadFullCategoriesV3Provider,
      Provider<LoadPromoObjects> loadPromoObjectsV3Provider) {
    return new PromoObjectListUseCase_Factory(loadShortPromoCategoriesProvider, loadFullPromoCategoriesProvider, loadPromoObjectsProvider, loadShortCategoriesV3Provider, loadFullCategoriesV3Provider, loadPromoObjectsV3Provider);
  }

  /**
   * Parameters one to three take the discounts2020 loaders and four to six the discounts3 ones;
   * because each pair shares a simple name but not a type, swapping them fails to compile rather
   * than misrouting calls at runtime.
   */
  public static PromoObjectListUseCase newInstance(
      LoadShortPromoCategoryList loadShortPromoCategories,
      LoadFullPromoCategoryList loadFullPromoCategories, LoadPromoObjectList loadPromoObjects,
      ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadShortPromoCategoryList loadShortCategoriesV3,
      ru.melsarel.brs2.mobbank.modules.discounts3.server.LoadFullPromoCategoryList loadFullCategoriesV3,
      LoadPromoObjects loadPromoObjectsV3) {
    return new PromoObjectListUseCase(loadShortPromoCategories, loadFullPromoCategories, loadPromoObjects, loadShortCategoriesV3, loadFullCategoriesV3, loadPromoObjectsV3);
  }
}
