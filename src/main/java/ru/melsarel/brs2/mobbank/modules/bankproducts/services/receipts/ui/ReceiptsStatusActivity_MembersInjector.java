/*
 * Sets the activity's presenter field to the given presenter, with no other work or checks.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.ui;

public final class ReceiptsStatusActivity_MembersInjector {
  public static void injectPresenter(ReceiptsStatusActivity instance,
      ReceiptsStatusPresenter presenter) {
    instance.presenter = presenter;
  }
}
