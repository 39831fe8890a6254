/*
 * Sets the barcode reader activity's presenter field directly, so it cannot be private.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes;

public final class BarcodeReaderActivity_MembersInjector {
  public static void injectPresenter(BarcodeReaderActivity instance,
      BarcodeReaderPresenter presenter) {
    instance.presenter = presenter;
  }
}
