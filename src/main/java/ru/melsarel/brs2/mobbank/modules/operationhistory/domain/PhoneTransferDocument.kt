/*
 * Converts a phone-number transfer both ways between a history document and the
 * PhoneNumberTransferData used to run it. createPaymentData rebuilds payment data from a stored
 * document so the transfer can be repeated. createFrom builds a new document with a random UUID id
 * from payment data. The payment data it produces keeps a reference back to the document.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import com.google.gson.annotations.SerializedName
import java.util.UUID
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferData
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferDestinationInfo
import ru.melsarel.brs2.commons.modules.payments.transfers.byphone.domain.model.PhoneNumberTransferMode

class PhoneTransferDocument : OperationDocument() {
    var destinationPhone: String? = null
    var destinationAccount: String? = null
        private set
    /**
     * Gson reads and writes this field under the JSON key destFIO.
     */
    @SerializedName("destFIO")
    var destinationFIO: String? = null


    /**
     * A missing amount becomes 0 and a missing currency becomes RUR. A missing phone becomes an
     * empty string. The mode is always TO_BANK_CLIENT.
     */
    override fun createPaymentData(): BasePaymentData {
        val ptd = PhoneNumberTransferData()
        ptd.sourceId = sourceIdBlank
        ptd.amount = this.amount ?: 0L
        ptd.currency = this.currency ?: "RUR"
        ptd.phoneNumber = this.destinationPhone ?: ""
        ptd.transferMode = PhoneNumberTransferMode.TO_BANK_CLIENT
        // The stored recipient name is passed as the last argument.
        ptd.targetInfo = PhoneNumberTransferDestinationInfo(
            true,
            false,
            null,
            "",
            false,
            null,
            null,
            destinationFIO,
        )
        // The payment data keeps this document as the one it was created from.
        ptd.createdFromOperationDocument = this

        return ptd
    }

    override fun isRepeatFromTemplateSupported(): Boolean = true

    companion object {
        /**
         * className is set to the literal class name.
         */
        fun createFrom(paymentData: PhoneNumberTransferData): PhoneTransferDocument {
            val phoneTransferDocument = PhoneTransferDocument()
            phoneTransferDocument.className = "PhoneTransferDocument"
            phoneTransferDocument.id = UUID.randomUUID().toString()
            // Source fields fall back to empty strings when the source or the value is null. The
            // card hash and mask stay null instead.
            phoneTransferDocument.sourceIdBlank = "${paymentData.source?.idBlank ?: ""}"
            phoneTransferDocument.sourceTitle = "${paymentData.source?.productName ?: ""}"
            phoneTransferDocument.sourceTypeStr = "${paymentData.source?.productType?.name ?: ""}"
            phoneTransferDocument.sourceAccount = "${paymentData.source?.accountNumber ?: ""}"
            phoneTransferDocument.sourceCardHash = paymentData.source?.hashedCardNumber
            phoneTransferDocument.sourceCardMask = paymentData.source?.maskedCardNumber
            phoneTransferDocument.destinationPhone = paymentData.phoneNumber
            // The client name from targetInfo comes first, then the contact's display name. The
            // result is null if neither exists.
            phoneTransferDocument.destinationFIO = paymentData.targetInfo.rsbClientName
                ?: paymentData.contactItem?.baseContactInfo?.displayName
            phoneTransferDocument.amount = paymentData.amountValue.amount
            phoneTransferDocument.currency = paymentData.amountValue.currency

            return phoneTransferDocument
        }
    }
}
