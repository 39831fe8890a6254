/*
 * Builds GeoDataManager for Dagger by pairing a GeoApi with a GeoDao, each resolved from its own
 * provider when get is called. create works from providers, while newInstance takes values that
 * are already built.
 */
package ru.melsarel.brs2.commons.modules.geo.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.geo.dao.GeoDao;
import ru.melsarel.brs2.commons.modules.geo.server.GeoApi;

public final class GeoDataManager_Factory implements Factory<GeoDataManager> {
  private final Provider<GeoApi> geoApiProvider;

  private final Provider<GeoDao> geoDaoProvider;

  public GeoDataManager_Factory(Provider<GeoApi> geoApiProvider,
      Provider<GeoDao> geoDaoProvider) {
    this.geoApiProvider = geoApiProvider;
    this.geoDaoProvider = geoDaoProvider;
  }

  /**
   * A new GeoDataManager is returned on every call, with geoApiProvider resolved before
   * geoDaoProvider.
   */
  @Override
  public GeoDataManager get() {
    return newInstance(geoApiProvider.get(), geoDaoProvider.get());
  }

  public static GeoDataManager_Factory create(Provider<GeoApi> geoApiProvider,
      Provider<GeoDao> geoDaoProvider) {
    return new GeoDataManager_Factory(geoApiProvider, geoDaoProvider);
  }

  public static GeoDataManager newInstance(GeoApi geoApi, GeoDao geoDao) {
    return new GeoDataManager(geoApi, geoDao);
  }
}
