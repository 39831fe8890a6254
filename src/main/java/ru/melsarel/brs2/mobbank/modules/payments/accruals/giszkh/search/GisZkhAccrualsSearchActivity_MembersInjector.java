/*
 * Sets the search activity's presenter field directly from the given presenter, which requires the
 * field to be non-private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.search;

public final class GisZkhAccrualsSearchActivity_MembersInjector {
  public static void injectPresenter(GisZkhAccrualsSearchActivity instance,
      GisZkhAccrualsSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
