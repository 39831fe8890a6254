/*
 * Screen callbacks the invoices presenter uses to show progress, a loaded list or a load error.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices

import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice

interface InvoicesListView {

    fun showInvoicesProgress()

    fun showInvoices(invoices: List<Invoice>)

    fun showInvoicesError(throwable: Throwable)

}
