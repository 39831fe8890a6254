/*
 * Assigns the supplied GeoDataManager directly to an OfficeListFragment's dataManager field,
 * without checking it for null.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments;

import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoDataManager;

public final class OfficeListFragment_MembersInjector {
  public static void injectDataManager(OfficeListFragment instance, GeoDataManager dataManager) {
    instance.dataManager = dataManager;
  }
}
