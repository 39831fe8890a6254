/*
 * Sets the activity's presenter field to the given presenter and changes nothing else on the
 * activity.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan;

public final class ScanReceiptActivity_MembersInjector {
  public static void injectPresenter(ScanReceiptActivity instance, ScanReceiptPresenter presenter) {
    instance.presenter = presenter;
  }
}
