/*
 * Fills four fields of a GeoObjectsFragment, one per method: the list-view, map-view and subway
 * presenters and a GeoParamsStorage. Each method only assigns its argument, so the methods are
 * independent and can run in any order. None of them checks for null.
 */
package ru.melsarel.brs2.mobbank.modules.geo.fragments;

import ru.melsarel.brs2.commons.modules.geo.datamanager.GeoParamsStorage;

public final class GeoObjectsFragment_MembersInjector {
  public static void injectListViewPresenter(GeoObjectsFragment instance,
      GeoListViewPresenter listViewPresenter) {
    instance.listViewPresenter = listViewPresenter;
  }

  public static void injectMapViewPresenter(GeoObjectsFragment instance,
      MapViewPresenter mapViewPresenter) {
    instance.mapViewPresenter = mapViewPresenter;
  }

  public static void injectSubwayPresenter(GeoObjectsFragment instance,
      SubwayViewPresenter subwayPresenter) {
    instance.subwayPresenter = subwayPresenter;
  }

  public static void injectGeoParamsStorage(GeoObjectsFragment instance,
      GeoParamsStorage geoParamsStorage) {
    instance.geoParamsStorage = geoParamsStorage;
  }
}
