/*
 * Holds a stored C2B QR payment and rebuilds the scan result from it, so the payment can be shown
 * or replayed through the QR flow. Fields have private setters and are only read here.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

/**
 * Документ операции "C2B.QR-платеж"
 *
 * @property paymentPurpose назначение платежа
 * @property receiverName получатель
 * @property receiverLogo ссылка на логотип получателя
 */
class C2BPaymentDocument : OperationDocument() {
    private var raw: String? = null
    /**
     * Nullable despite its false default; a null reaches createQRScanResult as an exception.
     */
    private var isEditableAmount: Boolean? = false
    private var receiverId: String? = null
    var receiverName: String? = null
        private set
    var receiverLogo: String? = null
        private set
    var paymentPurpose: String? = null
        private set

    /**
     * Throws IllegalStateException when raw or isEditableAmount is null; the amount comes from the
     * base class's getAmountValue, and the other fields are passed through even if null.
     */
    fun createQRScanResult(): C2BQRScanResult {
        return C2BQRScanResult(
            raw = raw ?: throw IllegalStateException("raw is null"),
            amountValue = getAmountValue(),
            isEditableAmount = isEditableAmount ?: throw IllegalStateException("isEditableAmount is null"),
            receiverId = receiverId,
            receiverName = receiverName,
            receiverLogo = receiverLogo,
            paymentPurpose = paymentPurpose
        )
    }
}
