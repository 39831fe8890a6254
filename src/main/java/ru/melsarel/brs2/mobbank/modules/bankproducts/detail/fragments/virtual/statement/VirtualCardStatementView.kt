/*
 * Calls a statement screen receives: progress, loaded transactions, the selected date range, and
 * errors with a retry flag.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.virtual.statement

import java.util.Date

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

interface VirtualCardStatementView {
    fun showProgress()
    fun showStatementData(statementData: TransactionList)
    fun onDateRangeSelected(dateStart: Date?, dateEnd: Date?)
    fun showError(error: Throwable, showRetry: Boolean)
}
