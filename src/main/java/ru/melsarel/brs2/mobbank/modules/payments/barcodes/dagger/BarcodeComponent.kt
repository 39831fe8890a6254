/*
 * Declares injection entry points for the barcode reader activity and the receipt scanning
 * activity, with one overload per activity type.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger

import ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan.ScanReceiptActivity
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.BarcodeReaderActivity

interface BarcodeComponent {
    fun inject(activity: BarcodeReaderActivity)
    fun inject(activity: ScanReceiptActivity)
}
