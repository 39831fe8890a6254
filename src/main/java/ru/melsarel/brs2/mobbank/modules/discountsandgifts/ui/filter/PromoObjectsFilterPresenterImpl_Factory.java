/*
 * Builds PromoObjectsFilterPresenterImpl instances for Dagger from five providers: app properties,
 * filter load and save use cases, and category and region loaders. create stores the providers,
 * and get() resolves all five in order and hands them to newInstance, which calls the presenter
 * constructor. The factory keeps no presenter between calls.
 */
package ru.melsarel.brs2.mobbank.modules.discountsandgifts.ui.filter;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.core.config.AppProperties;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.categories.LoadCategories;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.LoadFilter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.filter.SaveFilter;
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.regions.LoadRegions;

public final class PromoObjectsFilterPresenterImpl_Factory implements Factory<PromoObjectsFilterPresenterImpl> {
  private final Provider<AppProperties> appPropertiesProvider;

  private final Provider<LoadFilter> loadFilterProvider;

  private final Provider<SaveFilter> saveFilterProvider;

  private final Provider<LoadCategories> loadCategoriesProvider;

  private final Provider<LoadRegions> loadRegionsProvider;

  /**
   * Providers are kept unresolved, so obtaining each dependency is put off until get().
   */
  public PromoObjectsFilterPresenterImpl_Factory(Provider<AppProperties> appPropertiesProvider,
      Provider<LoadFilter> loadFilterProvider, Provider<SaveFilter> saveFilterProvider,
      Provider<LoadCategories> loadCategoriesProvider,
      Provider<LoadRegions> loadRegionsProvider) {
    this.appPropertiesProvider = appPropertiesProvider;
    this.loadFilterProvider = loadFilterProvider;
    this.saveFilterProvider = saveFilterProvider;
    this.loadCategoriesProvider = loadCategoriesProvider;
    this.loadRegionsProvider = loadRegionsProvider;
  }

  @Override
  public PromoObjectsFilterPresenterImpl get() {
    // Each call resolves every provider again. Argument order must match the presenter
    // constructor, but LoadFilter, SaveFilter, LoadCategories and LoadRegions are distinct types,
    // so a swapped pair fails to compile rather than passing silently.
    return newInstance(appPropertiesProvider.get(), loadFilterProvider.get(), saveFilterProvider.get(), loadCategoriesProvider.get(), loadRegionsProvider.get());
  }

  public static PromoObjectsFilterPresenterImpl_Factory create(
      Provider<AppProperties> appPropertiesProvider, Provider<LoadFilter> loadFilterProvider,
      Provider<SaveFilter> saveFilterProvider, Provider<LoadCategories> loadCategoriesProvider,
      Provider<LoadRegions> loadRegionsProvider) {
    return new PromoObjectsFilterPresenterImpl_Factory(appPropertiesProvider, loadFilterProvider, saveFilterProvider, loadCategoriesProvider, loadRegionsProvider);
  }

  /**
   * Static entry point for building the presenter from dependencies that are already resolved,
   * without going through Provider objects.
   */
  public static PromoObjectsFilterPresenterImpl newInstance(AppProperties appProperties,
      LoadFilter loadFilter, SaveFilter saveFilter, LoadCategories loadCategories,
      LoadRegions loadRegions) {
    return new PromoObjectsFilterPresenterImpl(appProperties, loadFilter, saveFilter, loadCategories, loadRegions);
  }
}
