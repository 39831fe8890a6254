/*
 * History entry for a transfer from another bank's card into the user's own account, repeated
 * through a CardNumberPaymentData.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.transfers.bycardnumber.CardNumberPaymentData

/**
 * Me2Me перевод с карты другого банка на свой счет
 */
class ExternalCardToSelfDocument : OperationDocument() {
    val destinationAccount: String? = null
    val destinationCardMask: String? = null
    private val destinationIdBlank: String? = null

    override fun createPaymentData(): BasePaymentData {
        val newPaymentData = CardNumberPaymentData()
        newPaymentData.sourceId = sourceIdBlank
        newPaymentData.amount = amount ?: 0
        newPaymentData.currency = currency ?: "RUR"
        newPaymentData.targetId = destinationIdBlank
        // Marks the rebuilt data as another-bank-to-self, while the private destinationIdBlank
        // becomes its target. A null amount gives 0 and a null currency gives RUR.
        newPaymentData.fromAnotherBankToSelf = true
        return newPaymentData
    }
}
