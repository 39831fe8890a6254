/*
 * Dagger factory that produces AppSearchStoredMenuItems from a single LoadStoredByCategories
 * provider. Every get call fetches a value from that provider and builds a new interactor through
 * newInstance. create builds the factory itself from the provider.
 */
package ru.melsarel.brs2.mobbank.modules.appsearch2.domain.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.payments.paymentshome.domain.interactors.menudata.LoadStoredByCategories;

public final class AppSearchStoredMenuItems_Factory implements Factory<AppSearchStoredMenuItems> {
  private final Provider<LoadStoredByCategories> loadStoredByCategoriesProvider;

  public AppSearchStoredMenuItems_Factory(
      Provider<LoadStoredByCategories> loadStoredByCategoriesProvider) {
    this.loadStoredByCategoriesProvider = loadStoredByCategoriesProvider;
  }

  @Override
  public AppSearchStoredMenuItems get() {
    // The provider is queried on each call, so its binding decides whether interactors share one
    // loader.
    return newInstance(loadStoredByCategoriesProvider.get());
  }

  public static AppSearchStoredMenuItems_Factory create(
      Provider<LoadStoredByCategories> loadStoredByCategoriesProvider) {
    return new AppSearchStoredMenuItems_Factory(loadStoredByCategoriesProvider);
  }

  public static AppSearchStoredMenuItems newInstance(
      LoadStoredByCategories loadStoredByCategories) {
    return new AppSearchStoredMenuItems(loadStoredByCategories);
  }
}
