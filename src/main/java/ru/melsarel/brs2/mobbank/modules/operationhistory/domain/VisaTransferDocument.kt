/*
 * Turns a phone-number transfer from history into PhoneNumberTransferData. Whether recipient card
 * info is stored picks both targetInfo and the transfer mode. The result keeps a reference back to
 * this document, and repeating from a template is turned off.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.AliasCardInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferDestinationInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode

class VisaTransferDocument: OperationDocument() {

    var destinationPhone: String? = null
        private set

    var destinationCardInfo: AliasCardInfo? = null
        private set

    override fun createPaymentData(): BasePaymentData {
        return PhoneNumberTransferData().apply {
            sourceId = sourceIdBlank
            amount = this@VisaTransferDocument.amount ?: 0L
            currency = this@VisaTransferDocument.currency ?: "RUR"
            // With no stored card info, targetInfo is the NULL constant and the mode is UNKNOWN.
            // Only the phone number identifies the recipient, and a missing phone becomes an empty
            // string.
            if(this@VisaTransferDocument.destinationCardInfo == null) {
                targetInfo = PhoneNumberTransferDestinationInfo.NULL
                transferMode = PhoneNumberTransferMode.UNKNOWN
                phoneNumber = this@VisaTransferDocument.destinationPhone ?: ""
            }
            else {
                // With card info, the second flag is set to true and the stored card info is
                // passed in. The mode becomes TO_VISA_CLIENT.
                targetInfo = PhoneNumberTransferDestinationInfo(
                    false,
                    true,
                    this@VisaTransferDocument.destinationCardInfo,
                    "",
                    false,
                    null,
                    null,
                )
                transferMode = PhoneNumberTransferMode.TO_VISA_CLIENT
                phoneNumber = this@VisaTransferDocument.destinationPhone ?: ""
            }
            // Set in both branches, so the payment data always points back to the document it came
            // from.
            createdFromOperationDocument = this@VisaTransferDocument
        }
    }

    override fun isRepeatFromTemplateSupported() = false

    companion object {

    }
}
