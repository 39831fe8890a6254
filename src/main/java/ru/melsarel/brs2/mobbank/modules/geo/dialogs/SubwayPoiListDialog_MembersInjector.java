/*
 * Sets a SubwayPoiListDialog's presenter field to the supplied presenter, with no checks.
 */
package ru.melsarel.brs2.mobbank.modules.geo.dialogs;

public final class SubwayPoiListDialog_MembersInjector {
  public static void injectPresenter(SubwayPoiListDialog instance,
      SubwayPoiListPresenter presenter) {
    instance.presenter = presenter;
  }
}
