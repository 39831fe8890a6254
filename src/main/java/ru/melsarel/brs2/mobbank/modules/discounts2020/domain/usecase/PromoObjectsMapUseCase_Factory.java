/*
 * Supplies PromoObjectsMapUseCase to a Dagger graph from providers of LoadGeoPromoObjects and
 * LoadGeoPromoPoints. Unlike the other factories, it passes these dependencies as dagger.Lazy
 * wrappers rather than as resolved instances. create and newInstance are the static entry points.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoObjects;
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoPoints;

public final class PromoObjectsMapUseCase_Factory implements Factory<PromoObjectsMapUseCase> {
  private final Provider<LoadGeoPromoObjects> loadGeoPromoObjectsProvider;

  private final Provider<LoadGeoPromoPoints> loadGeoPromoPointsProvider;

  public PromoObjectsMapUseCase_Factory(
      Provider<LoadGeoPromoObjects> loadGeoPromoObjectsProvider,
      Provider<LoadGeoPromoPoints> loadGeoPromoPointsProvider) {
    this.loadGeoPromoObjectsProvider = loadGeoPromoObjectsProvider;
    this.loadGeoPromoPointsProvider = loadGeoPromoPointsProvider;
  }

  @Override
  public PromoObjectsMapUseCase get() {
    // DoubleCheck.lazy wraps each provider so that provider.get() runs only when the use case
    // first calls get() on the Lazy, and later calls return that same instance; if a geo loader is
    // never asked for, it is never built.
    return newInstance(DoubleCheck.lazy(loadGeoPromoObjectsProvider), DoubleCheck.lazy(loadGeoPromoPointsProvider));
  }

  public static PromoObjectsMapUseCase_Factory create(
      Provider<LoadGeoPromoObjects> loadGeoPromoObjectsProvider,
      Provider<LoadGeoPromoPoints> loadGeoPromoPointsProvider) {
    return new PromoObjectsMapUseCase_Factory(loadGeoPromoObjectsProvider, loadGeoPromoPointsProvider);
  }

  public static PromoObjectsMapUseCase newInstance(
      Lazy<LoadGeoPromoObjects> loadGeoPromoObjects,
      Lazy<LoadGeoPromoPoints> loadGeoPromoPoints) {
    return new PromoObjectsMapUseCase(loadGeoPromoObjects, loadGeoPromoPoints);
  }
}
