/*
 * Supplies a GeoListViewPresenter to the dependency graph by passing a GeoDataManager to the geo
 * presenters module. Each get call takes a data manager from its provider, hands it to the
 * module's provide method and rejects a null result before returning it.
 */
package ru.melsarel.brs2.mobbank.modules.geo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.GeoListViewPresenter;

public final class GeoObjectsPresentersModule_ProvideGeoListViewPresenterFactory implements Factory<GeoListViewPresenter> {
  private final GeoObjectsPresentersModule module;

  private final Provider<GeoDataManager> geoDataManagerProvider;

  public GeoObjectsPresentersModule_ProvideGeoListViewPresenterFactory(
      GeoObjectsPresentersModule module, Provider<GeoDataManager> geoDataManagerProvider) {
    this.module = module;
    this.geoDataManagerProvider = geoDataManagerProvider;
  }

  /**
   * Nothing is cached here, so every call asks the provider and the module again; whether callers
   * share one presenter depends on those collaborators, not on this factory.
   */
  @Override
  public GeoListViewPresenter get() {
    return provideGeoListViewPresenter(module, geoDataManagerProvider.get());
  }

  public static GeoObjectsPresentersModule_ProvideGeoListViewPresenterFactory create(
      GeoObjectsPresentersModule module, Provider<GeoDataManager> geoDataManagerProvider) {
    return new GeoObjectsPresentersModule_ProvideGeoListViewPresenterFactory(module, geoDataManagerProvider);
  }

  /**
   * Being static, this lets code that already holds a GeoDataManager call the module directly; a
   * null from the module becomes a NullPointerException instead of an injected null.
   */
  public static GeoListViewPresenter provideGeoListViewPresenter(GeoObjectsPresentersModule instance, GeoDataManager geoDataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideGeoListViewPresenter(geoDataManager));
  }
}
