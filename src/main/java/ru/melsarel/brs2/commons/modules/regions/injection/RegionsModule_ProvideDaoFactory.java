/*
 * Supplies the RegionsDao binding for Dagger by asking a RegionsModule to turn a RegionsDaoImpl
 * into a RegionsDao. Unlike factories that call a shared module instance, this one holds the
 * module object passed to create. It calls provideDao on that object each time get runs.
 */
package ru.melsarel.brs2.commons.modules.regions.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.regions.data.RegionsDao;
import ru.melsarel.brs2.commons.modules.regions.data.RegionsDaoImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionsModule_ProvideDaoFactory implements Factory<RegionsDao> {
  private final RegionsModule module;

  private final Provider<RegionsDaoImpl> implProvider;

  public RegionsModule_ProvideDaoFactory(RegionsModule module,
      Provider<RegionsDaoImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RegionsDao get() {
    return provideDao(module, implProvider.get());
  }

  public static RegionsModule_ProvideDaoFactory create(RegionsModule module,
      Provider<RegionsDaoImpl> implProvider) {
    return new RegionsModule_ProvideDaoFactory(module, implProvider);
  }

  public static RegionsDao provideDao(RegionsModule instance, RegionsDaoImpl impl) {
    // A null result from provideDao raises a NullPointerException here instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideDao(impl));
  }
}
