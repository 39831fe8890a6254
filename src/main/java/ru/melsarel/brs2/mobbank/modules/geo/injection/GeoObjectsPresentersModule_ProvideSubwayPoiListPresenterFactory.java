/*
 * Produces the SubwayPoiListPresenter used by the geo dialogs. It pulls a GeoDataManager from its
 * provider on each get, asks the geo presenters module to build the presenter from it, and fails
 * with an exception when the module yields null.
 */
package ru.melsarel.brs2.mobbank.modules.geo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager;
import ru.melsarel.brs2.mobbank.modules.geo.dialogs.SubwayPoiListPresenter;

public final class GeoObjectsPresentersModule_ProvideSubwayPoiListPresenterFactory implements Factory<SubwayPoiListPresenter> {
  private final GeoObjectsPresentersModule module;

  private final Provider<GeoDataManager> geoDataManagerProvider;

  public GeoObjectsPresentersModule_ProvideSubwayPoiListPresenterFactory(
      GeoObjectsPresentersModule module, Provider<GeoDataManager> geoDataManagerProvider) {
    this.module = module;
    this.geoDataManagerProvider = geoDataManagerProvider;
  }

  /**
   * No memoisation: each invocation resolves the data manager afresh and calls the module again,
   * so any sharing of presenters comes from how the provider and module behave.
   */
  @Override
  public SubwayPoiListPresenter get() {
    return provideSubwayPoiListPresenter(module, geoDataManagerProvider.get());
  }

  public static GeoObjectsPresentersModule_ProvideSubwayPoiListPresenterFactory create(
      GeoObjectsPresentersModule module, Provider<GeoDataManager> geoDataManagerProvider) {
    return new GeoObjectsPresentersModule_ProvideSubwayPoiListPresenterFactory(module, geoDataManagerProvider);
  }

  /**
   * The static form takes the module instance and dependency directly; the not-null check turns a
   * null provide result into a NullPointerException at this point.
   */
  public static SubwayPoiListPresenter provideSubwayPoiListPresenter(
      GeoObjectsPresentersModule instance, GeoDataManager geoDataManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubwayPoiListPresenter(geoDataManager));
  }
}
