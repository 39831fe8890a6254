/*
 * Binds an amount panel looked up by view ids in the given view. It either shows a formatted
 * amount or hides the whole panel. An error text under the panel is shown or hidden independently
 * of the panel.
 */
package ru.melsarel.brs2.mobbank.modules.insurance.travel.ui.requestactivity.viewholders

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import ru.melsarel.brs2.commons.modules.core.domain.AmountValue
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.mobbank.R

class AmountValueViewHolder(view: View) {
    /**
     * The cast throws at construction if this id is missing from the view or is not a ViewGroup.
     */
    private val amountPanel = view.findViewById(R.id.amount_value_panel) as ViewGroup
    private val amountValueText = view.findViewById(R.id.amount_value) as TextView
    private val amountValueErrorText = view.findViewById(R.id.amount_value_error) as TextView

    fun showAmountError(message: String) {
        amountValueErrorText.text = message
        amountValueErrorText.show()
    }

    fun hideAmountError() {
        amountValueErrorText.gone()
    }

    fun showAmount(amountValue: AmountValue) {
        amountValueText.text = CurrencyAndNumbers.formatCurrencyAmountBold(amountValue)
        amountPanel.show()
    }

    fun hidePanel() {
        amountPanel.gone()
    }

    /**
     * Only the error text is reset, and the amount and panel visibility stay as they are.
     */
    fun clearErrors() {
        hideAmountError()
    }
}
