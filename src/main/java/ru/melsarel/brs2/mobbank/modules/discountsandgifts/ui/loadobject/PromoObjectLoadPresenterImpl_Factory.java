/*
 * Builds PromoObjectLoadPresenterImpl objects for Dagger from four providers: a promo-object
 * loader by code, one by id, AppProperties and LoadCategories. The providers are stored at
 * construction. Each get() call asks every provider for a value, in the fixed order code, id,
 * properties, categories, and passes them to newInstance, which calls the presenter constructor.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.loadobject;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectByCode;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects.LoadPromoObjectById;

public final class PromoObjectLoadPresenterImpl_Factory implements Factory<PromoObjectLoadPresenterImpl> {
  private final Provider<LoadPromoObjectByCode> loadPromoObjectByCodeProvider;

  private final Provider<LoadPromoObjectById> loadPromoObjectByIdProvider;

  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LoadCategories> loadCategoriesProvider;

  public PromoObjectLoadPresenterImpl_Factory(
      Provider<LoadPromoObjectByCode> loadPromoObjectByCodeProvider,
      Provider<LoadPromoObjectById> loadPromoObjectByIdProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoadCategories> loadCategoriesProvider) {
    this.loadPromoObjectByCodeProvider = loadPromoObjectByCodeProvider;
    this.loadPromoObjectByIdProvider = loadPromoObjectByIdProvider;
    this.appPropertiesProvider = appPropertiesProvider;
    this.loadCategoriesProvider = loadCategoriesProvider;
  }

  @Override
  public PromoObjectLoadPresenterImpl get() {
    // Whether the four dependencies are new or shared depends on each provider's scoping. The
    // factory itself caches nothing, so every call yields a new presenter.
    return newInstance(loadPromoObjectByCodeProvider.get(), loadPromoObjectByIdProvider.get(), appPropertiesProvider.get(), loadCategoriesProvider.get());
  }

  /**
   * Static alternative to the constructor that only wraps the four providers and resolves none of
   * them.
   */
  public static PromoObjectLoadPresenterImpl_Factory create(
      Provider<LoadPromoObjectByCode> loadPromoObjectByCodeProvider,
      Provider<LoadPromoObjectById> loadPromoObjectByIdProvider,
      Provider<AppProperties> appPropertiesProvider,
      Provider<LoadCategories> loadCategoriesProvider) {
    return new PromoObjectLoadPresenterImpl_Factory(loadPromoObjectByCodeProvider, loadPromoObjectByIdProvider, appPropertiesProvider, loadCategoriesProvider);
  }

  /**
   * The argument order must match the PromoObjectLoadPresenterImpl constructor, with the code
   * loader first and categories last.
   */
  public static PromoObjectLoadPresenterImpl newInstance(
      LoadPromoObjectByCode loadPromoObjectByCode, LoadPromoObjectById loadPromoObjectById,
      AppProperties appProperties, LoadCategories loadCategories) {
    return new PromoObjectLoadPresenterImpl(loadPromoObjectByCode, loadPromoObjectById, appProperties, loadCategories);
  }
}
