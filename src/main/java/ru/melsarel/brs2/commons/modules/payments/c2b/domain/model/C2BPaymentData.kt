/*
 * Holds the data for one C2B payment built from a scanned QR result and turns it into
 * prepare-request parameters. Receiver name, logo and purpose are copied from the scan at
 * construction and cannot be set from outside.
 */
package ru.melsarel.brs2.commons.modules.payments.c2b.domain.model

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.c2b.domain.repository.params.C2BPrepareParams
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments.C2BQRScanResult

class C2BPaymentData(private val scanResult: C2BQRScanResult) : BasePaymentData() {
    var receiverName = scanResult.receiverName
        private set
    var receiverLogo = scanResult.receiverLogo
        private set
    var paymentPurpose = scanResult.paymentPurpose
        private set

    fun createPrepareParams(): C2BPrepareParams {
        // With no selected source, idBlank is sent as an empty string. The raw scan data and the
        // inherited amountValue go into the request unchanged.
        return C2BPrepareParams(
            idBlank = source?.idBlank ?: "",
            raw = scanResult.raw,
            amountValue = amountValue,
            receiverName = scanResult.receiverName,
            receiverLogo = scanResult.receiverLogo,
            paymentPurpose = scanResult.paymentPurpose
        )
    }

    companion object {
        /**
         * Placeholder instance built from the scan result's own NULL value.
         */
        val NULL = C2BPaymentData(C2BQRScanResult.NULL)
    }
}
