/*
 * Assigns the given presenter straight into the activity's presenter field, so that field cannot
 * be private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.accruals.giszkh.pay;

public final class GisZkhAccrualPayActivity_MembersInjector {
  public static void injectPresenter(GisZkhAccrualPayActivity instance,
      GisZkhAccrualPayPresenter presenter) {
    instance.presenter = presenter;
  }
}
