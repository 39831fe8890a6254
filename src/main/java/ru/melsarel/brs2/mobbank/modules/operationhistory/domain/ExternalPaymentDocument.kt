/*
 * History entry for a transfer by free bank details that converts in both directions. createFrom
 * snapshots a filled FreeReqTransferPaymentData into a new document, and createPaymentData
 * rebuilds that data from the document for a repeat. canBeExecuted allows a repeat based on the
 * operation state, the OperationInfoRegistry entry for className and a stored recipient type.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import java.util.UUID

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferKind
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.FreeReqTransferPaymentData

class ExternalPaymentDocument : OperationDocument() {
    var destinationAccount: String? = null
    val logo: String? = null

    var recipient: String? = null
    var purpose: String? = null // назначение перевода
    var externalBankInfo: Bank? = null // информация о банке
    var inn: String? = null // ИНН получателя
    var kpp: String? = null // КПП получателя
    var bik: String? = null // БИК получателя
    var recipientType: Int? = null // код FreeReqTransferKind

    override fun isRepeatFromTemplateSupported(): Boolean {
        return true
    }

    override fun canBeExecuted(): Boolean = if (this.state == OperationState.EXECUTED) {
        // A null className is looked up as an empty string. Documents with no recipientType stay
        // unrepeatable, although createPaymentData itself falls back to code 1.
        OperationInfoRegistry.isRepeatSupported(this.className ?: "") && (recipientType != null)
    } else false

    override fun createPaymentData(): BasePaymentData {
        val newPaymentData = FreeReqTransferPaymentData()
        newPaymentData.sourceId = sourceIdBlank
        newPaymentData.amount = amount ?: 0
        newPaymentData.currency = currency ?: "RUR"
        newPaymentData.transferKind = FreeReqTransferKind.getByCode(recipientType ?: 1)
        newPaymentData.purpose = purpose
        newPaymentData.dstAccount = destinationAccount
        newPaymentData.kpp = kpp
        newPaymentData.setInn(inn)
        // Without stored bank info, a copy of Bank.NULL carries only the saved bik, so the
        // recipient bank is identified by bik alone.
        newPaymentData.bank = externalBankInfo ?: Bank.NULL.copy(bik = bik)
        newPaymentData.recipient = recipient
        newPaymentData.createdFromOperationDocument = this
        return newPaymentData
    }

    companion object {
        fun createFrom(paymentData: FreeReqTransferPaymentData): ExternalPaymentDocument {
            return ExternalPaymentDocument().apply {
                // className is set so that the OperationInfoRegistry lookup in canBeExecuted finds
                // this type. id is a fresh random UUID, so each call yields a distinct document.
                this.className = "ExternalPaymentDocument"
                this.id = UUID.randomUUID().toString()

                // A missing source leaves these four fields as empty strings, while the card hash
                // and mask below stay null.
                this.sourceIdBlank = paymentData.source?.idBlank ?: ""
                this.sourceTitle = paymentData.source?.productName ?: ""
                this.sourceTypeStr = paymentData.source?.productType?.name ?: ""
                this.sourceAccount = paymentData.source?.accountNumber ?: ""
                this.sourceCardHash = paymentData.source?.hashedCardNumber
                this.sourceCardMask = paymentData.source?.maskedCardNumber

                this.destinationAccount = paymentData.dstAccount
                this.recipient = paymentData.recipient
                this.purpose = paymentData.purpose
                this.amount = paymentData.amountValue.amount
                this.currency = paymentData.amountValue.currency
                // Storing the kind code gives canBeExecuted the recipientType it requires.
                this.recipientType = paymentData.transferKind.code
                this.inn = paymentData.getInn()
                this.kpp = paymentData.kpp
                this.bik = paymentData.bank?.bik
                this.externalBankInfo = paymentData.bank
            }
        }
    }
}
