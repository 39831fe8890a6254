/*
 * Operation document carrying an optional invoice; canBeExecuted always returns false for it.
 */
package ru.melsarel.brs2.mobbank.modules.operationhistory.domain

import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice

class InvoicePayDocument : OperationDocument() {
    val invoice: Invoice? = null

    override fun canBeExecuted(): Boolean = false
}
