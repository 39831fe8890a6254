/*
 * Callbacks the barcode reader presenter drives: progress while parsing, then one outcome per
 * scan, which is a state-service document, a C2B scan result, another repeatable document, or an
 * error whose message may be null.
 */
package ru.melsarel.brs2.mobbank.modules.payments.barcodes

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.StateServicePayDocument
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult

interface BarcodeReaderView : BaseView {

    fun onRepeatableDocumentReady(document: OperationDocument)

    fun onError(message: String? = null)

    fun showProgress()

    fun onC2BScanResultReady(scanResult: C2BQRScanResult)

    fun onStateDocumentReady(document: StateServicePayDocument)
}
