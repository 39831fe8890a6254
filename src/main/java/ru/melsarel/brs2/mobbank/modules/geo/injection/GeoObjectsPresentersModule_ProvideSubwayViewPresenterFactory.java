/*
 * Assembles a SubwayViewPresenter from two dependencies, a GeoDataManager and a GeoParamsStorage,
 * by handing both to the geo presenters module. Each get resolves both providers and then calls
 * the module. The module's return value is checked for null before it is handed back, so a faulty
 * provide method fails here rather than later in the view.
 */
package ru.melsarel.brs2.mobbank.modules.geo.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager;
import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage;
import ru.melsarel.brs2.mobbank.modules.geo.fragments.SubwayViewPresenter;

public final class GeoObjectsPresentersModule_ProvideSubwayViewPresenterFactory implements Factory<SubwayViewPresenter> {
  private final GeoObjectsPresentersModule module;

  private final Provider<GeoDataManager> geoDataManagerProvider;

  /**
   * Second dependency, resolved on every get alongside the data manager; it is passed as the
   * module's second argument.
   */
  private final Provider<GeoParamsStorage> geoParamsStorageProvider;

  public GeoObjectsPresentersModule_ProvideSubwayViewPresenterFactory(
      GeoObjectsPresentersModule module, Provider<GeoDataManager> geoDataManagerProvider,
      Provider<GeoParamsStorage> geoParamsStorageProvider) {
    this.module = module;
    this.geoDataManagerProvider = geoDataManagerProvider;
    this.geoParamsStorageProvider = geoParamsStorageProvider;
  }

  /**
   * Java evaluates arguments left to right, so the data manager provider is asked before the
   * params storage provider; if the first throws, the second is never queried.
   */
  @Override
  public SubwayViewPresenter get() {
    return provideSubwayViewPresenter(module, geoDataManagerProvider.get(), geoParamsStorageProvider.get());
  }

  public static GeoObjectsPresentersModule_ProvideSubwayViewPresenterFactory create(
      GeoObjectsPresentersModule module, Provider<GeoDataManager> geoDataManagerProvider,
      Provider<GeoParamsStorage> geoParamsStorageProvider) {
    return new GeoObjectsPresentersModule_ProvideSubwayViewPresenterFactory(module, geoDataManagerProvider, geoParamsStorageProvider);
  }

  /**
   * Static entry point taking ready dependencies; the argument order must match the module method,
   * data manager first and params storage second, and a null result throws NullPointerException.
   */
  public static SubwayViewPresenter provideSubwayViewPresenter(GeoObjectsPresentersModule instance,
      GeoDataManager geoDataManager, GeoParamsStorage geoParamsStorage) {
    return Preconditions.checkNotNullFromProvides(instance.provideSubwayViewPresenter(geoDataManager, geoParamsStorage));
  }
}
