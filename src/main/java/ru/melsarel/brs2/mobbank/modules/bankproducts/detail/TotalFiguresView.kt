/*
 * Binds one income and outcome row of a statement totals block. The constructor finds the two
 * amount fields and the two disclaimer icons, and then values fills them right away. Callers can
 * call values again to refresh the row. The outcome is shown as its absolute value, so -1500 and
 * 1500 display alike.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail

import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog

import kotlin.math.abs

import org.jetbrains.anko.find
import org.jetbrains.anko.onClick

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers.formatCurrencyAmountBold
import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers.isBonusCurrency
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.mobbank.R

class TotalFiguresView(
    val view: View,
    inn: Long,
    out: Long,
    currency: String?
) {

    private var tvIncome = view.find<TextView>(R.id.tvBalanceValueEnd1)
    private var tvOutcome = view.find<TextView>(R.id.tvBalanceValueEnd2)
    private var disclaimerStart = view.find<View>(R.id.imvDisclaimer1)
    private var disclaimerEnd = view.find<View>(R.id.imvDisclaimer2)

    init {
        values(inn, out, currency)
    }

    fun values(inn: Long, out: Long, currency: String?) {
        tvIncome.text = formatCurrencyAmountBold(inn, currency)
        tvOutcome.text = formatCurrencyAmountBold(abs(out), currency)
        // For a bonus currency, both disclaimer icons are hidden. For any other currency, each
        // icon opens the pending-operations note.
        if (isBonusCurrency(currency)) {
            disclaimerStart.gone()
            disclaimerEnd.gone()
        } else {
            disclaimerStart.onClick { showDisclaimer() }
            disclaimerEnd.onClick { showDisclaimer() }
        }
    }

    /**
     * A new dialog is built on the view's context on every tap.
     */
    private fun showDisclaimer() =
            MaterialDialog(view.context).message(
                    text = "С учетом операций, требующих подтверждение на выбранные даты"
            ).positiveButton(text = "ОК").apply { show() }

}
