/*
 * Screen contract for invoice payment, adding to the fee and base payment views the display of an
 * invoice with its details and limits, details shown after a successful reject, and getters for
 * the invoice id and default source blank id.
 */
package ru.melsarel.brs2.mobbank.modules.payments.invoices

import ru.melsarel.brs2.commons.modules.core.domain.DetailItem
import ru.melsarel.brs2.commons.modules.fee.FeeView
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.modules.payments.BasePaymentView

interface InvoicePaymentView : FeeView, BasePaymentView {
    fun showInvoice(invoice: Invoice, details: List<DetailItem>, limits : OperationLimitsData)
    fun showRejectSuccess(details: List<DetailItem>)
    fun getInvoiceId(): String
    fun getDefaultSourceBlankId(): String?
}
