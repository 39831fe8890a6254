/*
 * Builds one clickable row view for an invoice by inflating a layout and filling in the merchant
 * name, due date and amount. It loads an icon tinted with a colour chosen by list position, and
 * reports clicks through a callback. The callback receives the invoice, the row view and the same
 * tint.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.invoices

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.RequestManager

import org.jetbrains.anko.layoutInflater
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.commons.modules.core.utils.DateUtils
import ru.melsarel.brs2.commons.modules.payments.invoices.Invoice
import ru.melsarel.brs2.mobbank.R
import ru.melsarel.brs2.mobbank.modules.icons.IconImageHelper

object InvoiceItemV2ViewBuilder {
    fun createView(
        container: ViewGroup,
        invoice: Invoice,
        requestManager: RequestManager,
        iconImageHelper: IconImageHelper,
        position: Int,
        iconColors: Array<Int>,
        onSelected: (Invoice, View, Int) -> Unit
    ): View {
        val inflater = container.context.layoutInflater
        // The container's expandable content layout only supplies layout params, and attachToRoot
        // is false, so the caller must add the returned view itself.
        val view =
            inflater.inflate(
                R.layout.invoice_item,
                container.findViewById<LinearLayout>(R.id.expandableContainerContent),
                false
            )
        view.findViewById<TextView>(R.id.tvName).text = invoice.merchantName
        view.findViewById<TextView>(R.id.tvDate).text = "До ${DateUtils.formatDateSimple(invoice.endDate)}"
        // Cycles through the palette by position: with 5 colours, position 7 gives index 2. The
        // iconColors array must not be empty, because the modulo would divide by zero.
        val selectedColor = iconColors[position % iconColors.size]
        iconImageHelper.showIcon(
            requestManager, view.findViewById<View>(R.id.flipFrontIcon), IconImageHelper.Params(
                legacyServerIconName = invoice.logo,
                legacyIconTintColor = selectedColor
            )
        )
        view.findViewById<TextView>(R.id.tvAmount).apply {
            // The amount is always formatted with the "RUR" currency code, whatever the invoice
            // holds.
            text = CurrencyAndNumbers.formatCurrencyAmountBold(invoice.amount, "RUR")
            visibility = View.VISIBLE
        }
        // The tint chosen above is passed on so the click handler can match the icon's colour.
        view.onClick {
            onSelected.invoke(invoice, view, selectedColor)
        }
        return view
    }
}
