/*
 * Supplies SearchPromoObjects to a Dagger graph from a single LoadPromoObjectList provider; get()
 * reads the provider on each call and passes the result to newInstance. The same
 * LoadPromoObjectList type also feeds PromoObjectListUseCase_Factory, so both use cases draw on
 * one loader binding.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects.LoadPromoObjectList;

public final class SearchPromoObjects_Factory implements Factory<SearchPromoObjects> {
  private final Provider<LoadPromoObjectList> loadPromoObjectsProvider;

  public SearchPromoObjects_Factory(Provider<LoadPromoObjectList> loadPromoObjectsProvider) {
    this.loadPromoObjectsProvider = loadPromoObjectsProvider;
  }

  @Override
  public SearchPromoObjects get() {
    return newInstance(loadPromoObjectsProvider.get());
  }

  public static SearchPromoObjects_Factory create(
      Provider<LoadPromoObjectList> loadPromoObjectsProvider) {
    return new SearchPromoObjects_Factory(loadPromoObjectsProvider);
  }

  public static SearchPromoObjects newInstance(LoadPromoObjectList loadPromoObjects) {
    return new SearchPromoObjects(loadPromoObjects);
  }
}
