/*
 * Stores a fast-payment-system QR payment and converts it into QPSPayData, but reports that it can
 * be neither executed nor repeated from a template.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain.operationdocuments

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.qpsqrpayment.domain.usecase.QPSPayData
import ru.melsarel.brs2.mobbank.modules.operationhistory.domain.OperationDocument

/**
 * Документ операции "СПБ.Исходящие запросы"
 *
 * @property receiverName имя получателя
 */
class QrPaymentDocument : OperationDocument() {
    private var receiverId: String? = null
    var receiverName: String? = null
        private set

    /**
     * Missing fields get defaults: amount 0, currency "RUR", an empty receiverId and the receiver
     * name "Не указано".
     */
    override fun createPaymentData(): BasePaymentData {
        return QPSPayData().apply {
            this.sourceId = this@QrPaymentDocument.sourceIdBlank
            this.amount = this@QrPaymentDocument.amount ?: 0L
            this.currency = this@QrPaymentDocument.currency ?: "RUR"
            this.receiverId = this@QrPaymentDocument.receiverId ?: ""
            this.receiverName = this@QrPaymentDocument.receiverName ?: "Не указано"
            // Keeps a back-reference so the payment data stays linked to the document it came
            // from.
            this.createdFromOperationDocument = this@QrPaymentDocument
        }
    }

    /**
     * Fixed at false whatever the field values are.
     */
    override fun canBeExecuted(): Boolean = false

    override fun isRepeatFromTemplateSupported(): Boolean = false
}
