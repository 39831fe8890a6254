/*
 * Builds a new contractor payment document from ContractorPaymentData. createFrom returns a plain
 * ContractorPayDocument, not an instance of this subclass. It sets className to
 * "IContractorPayDocument", which is the key the base class's canBeExecuted passes to
 * OperationInfoRegistry. Source product fields, contractor, amount and parameters are copied
 * across in one pass.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import java.util.UUID

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentData

/**
 * Операция оплаты услуг контрагента
 */
class IContractorPayDocument : ContractorPayDocument() {
    companion object {
        fun createFrom(paymentData: ContractorPaymentData): ContractorPayDocument {
            return ContractorPayDocument().also {
                it.className = "IContractorPayDocument"
                // Each call assigns a new random UUID string, so the id does not depend on the
                // payment data.
                it.id = UUID.randomUUID().toString()

                // When no source is set, the id, title, type and account become empty strings,
                // while the card hash and mask stay null.
                it.sourceIdBlank = paymentData.source?.idBlank ?: ""
                it.sourceTitle = paymentData.source?.productName ?: ""
                it.sourceTypeStr = paymentData.source?.productType?.name ?: ""
                it.sourceAccount = paymentData.source?.accountNumber ?: ""
                it.sourceCardHash = paymentData.source?.hashedCardNumber
                it.sourceCardMask = paymentData.source?.maskedCardNumber

                it.contractor = paymentData.contractor

                it.amount = paymentData.amountValue.amount
                it.currency = paymentData.amountValue.currency

                // Copies each entry of paramsValuesMapForDocument into a KeyValuePair, keeping the
                // map's iteration order.
                it.parameters = ItemList(mutableListOf<KeyValuePair>().apply {
                    for (param in paymentData.paramsValuesMapForDocument)
                        add(KeyValuePair(param.key, param.value))
                }
                )
            }
        }
    }
}
