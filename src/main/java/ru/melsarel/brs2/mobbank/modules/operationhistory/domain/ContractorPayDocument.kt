/*
 * History entry for a payment to a contractor that can be repeated from a template.
 * createPaymentData turns the stored contractor, amount, currency and saved key-value parameters
 * into a new ContractorPaymentData that points back to this document.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.core.domain.ItemList
import ru.melsarel.brs2.commons.modules.core.domain.KeyValuePair
import ru.melsarel.brs2.commons.modules.payments.BasePaymentData
import ru.melsarel.brs2.commons.modules.payments.contractors.domain.Contractor
import ru.melsarel.brs2.mobbank.modules.payments.contractors.ui.activity.ContractorPaymentData

open class ContractorPayDocument: OperationDocument() {

    var contractor: Contractor? = null
    val logo: String? = null
    var parameters: ItemList<KeyValuePair> = ItemList()

    override fun isRepeatFromTemplateSupported(): Boolean {
        return true
    }

    override fun createPaymentData(): BasePaymentData {
        val newPaymentData = ContractorPaymentData()
        newPaymentData.sourceId = sourceIdBlank
        newPaymentData.amount = amount ?: 0
        newPaymentData.currency = currency ?: "RUR"
        // Throws if contractor was never set, so a repeat needs a loaded contractor.
        newPaymentData.contractor = contractor!!
        // значения параметров переносятся в последний параметр с совпадающим именем
        parameters.items!!.forEach { kvp ->
            newPaymentData.paramValues.findLast { it.contractorParameter.name == kvp.key }?.apply {
                // Keys that match no parameter name are skipped. For names [a, a] and the pair
                // a=5, only the second parameter gets 5, in both its display and server value.
                this.displayValue = kvp.value
                this.serverValue = kvp.value
            }
        }
        newPaymentData.createdFromOperationDocument = this
        return newPaymentData
    }

    companion object

}
