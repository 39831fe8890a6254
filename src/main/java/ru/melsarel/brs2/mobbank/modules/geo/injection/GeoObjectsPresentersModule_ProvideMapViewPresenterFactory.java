/*
 * Builds a MapViewPresenter by passing a GeoDataManager to the geo presenters module. The provider
 * is read on each get, and the module's result is checked so a null presenter never reaches the
 * injection site.
 */
package ru.melsarel.brs2.mobbank.modules.geo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.MapViewPresenter;

public final class GeoObjectsPresentersModule_ProvideMapViewPresenterFactory implements Factory<MapViewPresenter> {
  private final GeoObjectsPresentersModule module;

  private final Provider<GeoDataManager> geoDataManagerProvider;

  public GeoObjectsPresentersModule_ProvideMapViewPresenterFactory(GeoObjectsPresentersModule module,
      Provider<GeoDataManager> geoDataManagerProvider) {
    this.module = module;
    this.geoDataManagerProvider = geoDataManagerProvider;
  }

  /**
   * The provider is queried on every call, and no result is kept between calls, so repeated gets
   * may yield distinct presenters.
   */
  @Override
  public MapViewPresenter get() {
    return provideMapViewPresenter(module, geoDataManagerProvider.get());
  }

  public static GeoObjectsPresentersModule_ProvideMapViewPresenterFactory create(
      GeoObjectsPresentersModule module, Provider<GeoDataManager> geoDataManagerProvider) {
    return new GeoObjectsPresentersModule_ProvideMapViewPresenterFactory(module, geoDataManagerProvider);
  }

  /**
   * Usable without a factory instance; if the module returns null, a NullPointerException is
   * thrown rather than returning the null.
   */
  public static MapViewPresenter provideMapViewPresenter(GeoObjectsPresentersModule instance,
      GeoDataManager geoDataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapViewPresenter(geoDataManager));
  }
}
