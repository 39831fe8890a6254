/*
 * Builds a statement totals block by appending rows to the given container in the order of the
 * calls. addDivider appends a divider and returns the helper, so calls can be chained. Each
 * addView overload inflates itemLayout and wraps it in TotalFiguresView or BalanceView. It then
 * appends the wrapper's root and returns the wrapper, so its values can be updated later.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.mobbank.R

class StatementTotalAmountsHelper(
    private val inflater: LayoutInflater,
    private val container: ViewGroup,
    @LayoutRes private val itemLayout: Int
) {

    fun addDivider(): StatementTotalAmountsHelper {
        container.addView(inflateDivider(inflater, container))
        return this
    }

    fun addView(inn: Long, out: Long, currency: String?): TotalFiguresView {
        val view = TotalFiguresView(inflateItemView(inflater, container), inn, out, currency)
        container.addView(view.view)
        return view
    }

    fun addView(
        dates: DatesPeriod,
        balance: TransactionLogBalance,
        currency: String?
    ): BalanceView {
        val view = BalanceView(inflateItemView(inflater, container), dates, balance, currency)
        container.addView(view.view)
        return view
    }

    /**
     * Inflated with attachToRoot set to false, so the container supplies the layout params while
     * container.addView does the attaching.
     */
    private fun inflateDivider(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(
            R.layout.item_account_statement_total_amounts_divider,
            container,
            false
        )

    /**
     * Both addView overloads use the same layout, so it must contain the ids the matching wrapper
     * looks up.
     */
    private fun inflateItemView(inflater: LayoutInflater, container: ViewGroup): View =
        inflater.inflate(itemLayout, container, false)
}
