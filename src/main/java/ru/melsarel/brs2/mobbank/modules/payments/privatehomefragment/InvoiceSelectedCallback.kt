/*
 * Invoice pick callback taking the invoice, its view and a color int; it bundles all three into an
 * InvoiceSelectedRunnable posted 250 ms later on the fragment's handler.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment

import android.view.View

import androidx.annotation.ColorInt

import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice

class InvoiceSelectedCallback(val fragment: PaymentsFragment): (Invoice, View, Int) -> Unit {

    override fun invoke(invoice: Invoice, view: View, @ColorInt color: Int) {
        fragment.handler.postDelayed(InvoiceSelectedRunnable(fragment,invoice, view, color), 250)
    }

}
