/*
 * Assigns the supplied presenter directly into a PoiDetailsActivity's presenter field, unchecked.
 */
package ru.melsarel.brs2.mobbank.modules.geo.detail;

public final class PoiDetailsActivity_MembersInjector {
  public static void injectPresenter(PoiDetailsActivity instance, PoiDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
