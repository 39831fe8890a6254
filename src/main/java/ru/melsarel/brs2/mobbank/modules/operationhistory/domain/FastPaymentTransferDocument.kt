/*
 * Represents a history entry for a transfer by phone number. It can rebuild
 * PhoneNumberTransferData from its stored fields so the transfer can be started again. Repeating
 * it from a template is always reported as unsupported.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferDestinationInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode

class FastPaymentTransferDocument : OperationDocument() {
    val phone: String? = null
    val receiverName: String? = null
    val destinationBankMemberName: String? = null

    override fun isRepeatFromTemplateSupported(): Boolean = false

    /**
     * A missing amount becomes 0 and a missing currency becomes "RUR". The receiverName and
     * destinationBankMemberName stored here are not copied into the result, and the transfer mode
     * is set to UNKNOWN.
     */
    override fun createPaymentData(): BasePaymentData {
        val result = PhoneNumberTransferData()
        result.sourceId = sourceIdBlank
        result.amount = amount ?: 0
        result.currency = currency ?: "RUR"
        result.phoneNumber = phone ?: ""
        result.transferMode = PhoneNumberTransferMode.UNKNOWN
        // Always marked as an SBP request with no known bank or recipient name.
        result.targetInfo = PhoneNumberTransferDestinationInfo.NULL.copy(
            isQPSClient = true
        )
        // Links the rebuilt payment data back to the history entry it was built from.
        result.createdFromOperationDocument = this
        return result
    }
}
