/*
 * Models a card-to-card transfer from operation history and converts in both directions.
 * createPaymentData turns a stored document into CardNumberPaymentData so the transfer can be
 * repeated, and createFrom builds a new document from payment data. The destination card fields
 * are copied to and from the nested TargetCardInfo and the external card info.
 * destinationCardBankIssuer derives a display bank label from those same fields.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import java.util.UUID

import ru.melsarel.brs2.commons.modules.bankproducts.domain.detailbuilder.ExternalCardInfo
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.TargetCardInfo

open class BaseCardTransferDocument : OperationDocument() {
    var destinationCardMask: String? = null
    var destinationCardDomestic: String? = null
    var destinationCardType: String? = null
    var destinationCardHolderName: String? = null
    var destinationBank: Int? = null
    var destinationCardInfo: ExternalCardInfo? = null
    /**
     * Private and not set by createFrom, so a document built from payment data passes a null
     * expiry in createPaymentData.
     */
    private var destinationCardExpiry: String? = null

    /**
     * A missing amount becomes 0 and a missing currency becomes "RUR".
     * createdFromOperationDocument links the payment data back to this document.
     */
    override fun createPaymentData(): BasePaymentData = CardNumberPaymentData().apply {
        sourceId = sourceIdBlank
        amount = this@BaseCardTransferDocument.amount ?: 0L
        currency = this@BaseCardTransferDocument.currency ?: "RUR"

        cardHolder = destinationCardHolderName
        cardNumber = destinationCardMask
        cardInfo = TargetCardInfo().apply {
            domestic = destinationCardDomestic
            expires = destinationCardExpiry
            type = destinationCardType
            bank = destinationBank
        }

        externalCardInfo = destinationCardInfo

        createdFromOperationDocument = this@BaseCardTransferDocument
    }

    /**
     * The external card info bank name takes precedence. Otherwise null maps to a no-data label,
     * code 1 to a fixed bank name, and any other code to a generic other-bank label.
     */
    val destinationCardBankIssuer: String
        get() = destinationCardInfo?.bankName
            ?: when (destinationBank) {
                null -> "Данные отсутствуют"
                1 -> "Банк Русский Стандарт"
                else -> "Другой банк"
            }

    val destinationBankBik: String? = null
    val destinationBankName: String? = null

    companion object {
        fun createFrom(paymentData: CardNumberPaymentData): BaseCardTransferDocument {
            return BaseCardTransferDocument().apply {
                // A null cardInfo or a null isDomestic counts as domestic and gives
                // CardTransferDocument. Only an explicit false gives CardExtTransferDocument.
                className = if (paymentData.cardInfo?.isDomestic != false) {
                    "CardTransferDocument"
                } else {
                    "CardExtTransferDocument"
                }

                // Each call generates a fresh random id, so documents built from identical payment
                // data still get distinct ids.
                id = UUID.randomUUID().toString()
                sourceIdBlank = paymentData.source?.idBlank ?: ""

                sourceTitle = paymentData.source?.productName ?: ""
                sourceTypeStr = paymentData.source?.productType?.name ?: ""

                sourceAccount = paymentData.source?.accountNumber ?: ""

                sourceCardHash = paymentData.source?.hashedCardNumber
                sourceCardMask = paymentData.source?.maskedCardNumber

                destinationCardMask = paymentData.plainCardNumber
                destinationCardDomestic = paymentData.cardInfo?.domestic
                destinationCardType = paymentData.cardInfo?.type
                destinationBank = paymentData.cardInfo?.bank

                amount = paymentData.amountValue.amount
                currency = paymentData.amountValue.currency

                destinationCardHolderName = paymentData.cardHolder

                destinationCardInfo = paymentData.externalCardInfo
            }
        }
    }
}
