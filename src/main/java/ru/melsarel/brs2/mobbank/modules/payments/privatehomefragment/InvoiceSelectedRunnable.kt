/*
 * Deferred step of an invoice pick; when run, it passes the stored invoice, view and color int
 * unchanged to the fragment's onInvoiceSelected.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.view.View

import androidx.annotation.ColorInt

import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice

class InvoiceSelectedRunnable(private val fragment: PaymentsFragment, private val invoice: Invoice, private val view: View, @ColorInt private val color: Int):Runnable {

    override fun run() {
        fragment.onInvoiceSelected(invoice,view, color)
    }

}
