/*
 * Fills a limits panel with operation-limit data, or hides the panel when there is nothing to
 * show. The progress bar and the two amount labels are looked up once, at construction, so
 * limitsView must already contain all three ids. showLimits hides the panel for the NULL sentinel
 * or when either amount is missing. Otherwise it sets the bar and labels and then makes the panel
 * visible.
 */
package ru.melsarel.brs2.mobbank.components.operationlimits

import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import ru.melsarel.brs2.commons.modules.core.utils.CurrencyAndNumbers
import ru.melsarel.brs2.utils.gone
import ru.melsarel.brs2.utils.show
import ru.melsarel.brs2.commons.modules.payments.operationlimits.domain.model.OperationLimitsData
import ru.melsarel.brs2.mobbank.R

class OperationLimitsViewHelper(
    private val limitsView: View
) {
    private val limitProgressBar: ProgressBar = limitsView.findViewById(R.id.limitProgressBar)
    private val currentAmountValue = limitsView.findViewById<TextView>(R.id.currentAmountValue)
    private val maxAmountValue = limitsView.findViewById<TextView>(R.id.maxAmountValue)

    fun hide() {
        limitsView.gone()
    }

    fun showLimits(operationLimitsData: OperationLimitsData) {
        if (operationLimitsData == OperationLimitsData.NULL) {
            hide()
            return
        }
        val limit = operationLimitsData.limit
        val limitSpent = operationLimitsData.limitSpent
        if (limit == null || limitSpent == null) {
            hide()
            return
        }
        // Amounts are converted to Int for the bar, so a limit of 1500.75 and a spent amount of
        // 300.4 give max 1500 and progress 300. The labels still format the full values.
        limitProgressBar.max = limit.toInt()
        limitProgressBar.progress = limitSpent.toInt()
        currentAmountValue.text = CurrencyAndNumbers.formatCurrencyAmount(
            limitSpent, operationLimitsData.currency
        )
        maxAmountValue.text = CurrencyAndNumbers.formatCurrencyAmount(
            limit, operationLimitsData.currency
        )
        limitsView.show()
    }
}
