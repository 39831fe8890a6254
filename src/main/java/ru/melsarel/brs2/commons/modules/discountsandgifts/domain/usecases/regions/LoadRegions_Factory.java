/*
 * Builds LoadRegions objects from a RegionsDataManager rather than the discounts repository the
 * neighbouring use cases take. Each get() fetches a data manager from the stored provider and
 * constructs a new LoadRegions with it.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.regions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.melsarel.brs2.commons.modules.regions.datamanager.RegionsDataManager;

public final class LoadRegions_Factory implements Factory<LoadRegions> {
  private final Provider<RegionsDataManager> regionsDataManagerProvider;

  public LoadRegions_Factory(Provider<RegionsDataManager> regionsDataManagerProvider) {
    this.regionsDataManagerProvider = regionsDataManagerProvider;
  }

  @Override
  public LoadRegions get() {
    return newInstance(regionsDataManagerProvider.get());
  }

  public static LoadRegions_Factory create(
      Provider<RegionsDataManager> regionsDataManagerProvider) {
    return new LoadRegions_Factory(regionsDataManagerProvider);
  }

  /**
   * Usable directly when a RegionsDataManager is already available, bypassing the provider.
   */
  public static LoadRegions newInstance(RegionsDataManager regionsDataManager) {
    return new LoadRegions(regionsDataManager);
  }
}
