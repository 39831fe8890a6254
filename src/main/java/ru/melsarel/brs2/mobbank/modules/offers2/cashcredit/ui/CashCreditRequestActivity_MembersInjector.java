/*
 * Assigns the given presenter to the activity's presenter field with a plain field write.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cashcredit.ui;

public final class CashCreditRequestActivity_MembersInjector {
  public static void injectPresenter(CashCreditRequestActivity instance,
      CashCreditRequestPresenter presenter) {
    instance.presenter = presenter;
  }
}
