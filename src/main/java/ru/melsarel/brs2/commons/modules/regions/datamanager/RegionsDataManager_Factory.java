/*
 * Builds RegionsDataManager objects for Dagger from a RegionsApi and a RegionsDao, each read from
 * its own provider. create only stores the providers. Each get call resolves the API first and
 * then the DAO, and passes both to the RegionsDataManager constructor through newInstance.
 */
package ru.melsarel.brs2.commons.modules.regions.datamanager;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.regions.data.RegionsDao;
import ru.melsarel.brs2.commons.modules.regions.server.RegionsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegionsDataManager_Factory implements Factory<RegionsDataManager> {
  private final Provider<RegionsApi> regionsApiProvider;

  // This provider is typed to the RegionsDao interface, so the manager receives whatever
  // implementation the graph binds to that interface.
  private final Provider<RegionsDao> regionsDaoProvider;

  public RegionsDataManager_Factory(Provider<RegionsApi> regionsApiProvider,
      Provider<RegionsDao> regionsDaoProvider) {
    this.regionsApiProvider = regionsApiProvider;
    this.regionsDaoProvider = regionsDaoProvider;
  }

  @Override
  public RegionsDataManager get() {
    return newInstance(regionsApiProvider.get(), regionsDaoProvider.get());
  }

  public static RegionsDataManager_Factory create(Provider<RegionsApi> regionsApiProvider,
      Provider<RegionsDao> regionsDaoProvider) {
    return new RegionsDataManager_Factory(regionsApiProvider, regionsDaoProvider);
  }

  public static RegionsDataManager newInstance(RegionsApi regionsApi, RegionsDao regionsDao) {
    return new RegionsDataManager(regionsApi, regionsDao);
  }
}
