/*
 * Passes a transaction's idBlank, operation id, date and scanned QR text to
 * BarcodeApi.requestOperationCheck, and runs the reply through checkForServerResultError.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.services.receipts.scan

import ru.melsarel.brs2.commons.modules.auth.domain.checkForServerResultError
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.mobbank.modules.payments.barcodes.dagger.BarcodeApi

import rx.Single

class CompareReceiptsUseCase(
    private val barcodeApi: BarcodeApi
) {
    fun requestOperationCheck(
        idBlank: String,
        operationId: String,
        date: String,
        qrData: String
    ): Single<ServerResult> {
        return barcodeApi.requestOperationCheck(
            idBlank,
            operationId,
            date,
            qrData
        ).map { checkForServerResultError(it) }
    }
}
