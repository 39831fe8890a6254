/*
 * Supplies GeoIconsMap from Discounts2020Module.Companion.provideGeoIconsMap, which needs no
 * inputs. The factory therefore holds no providers, and create() hands every caller the same
 * factory object.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoIconsMap;

public final class Discounts2020Module_Companion_ProvideGeoIconsMapFactory implements Factory<GeoIconsMap> {
  @Override
  public GeoIconsMap get() {
    return provideGeoIconsMap();
  }

  public static Discounts2020Module_Companion_ProvideGeoIconsMapFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoIconsMap provideGeoIconsMap() {
    return Preconditions.checkNotNullFromProvides(Discounts2020Module.Companion.provideGeoIconsMap());
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the shared factory
   * is built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final Discounts2020Module_Companion_ProvideGeoIconsMapFactory INSTANCE = new Discounts2020Module_Companion_ProvideGeoIconsMapFactory();
  }
}
