/*
 * Callbacks the statement presenter drives: progress while loading, the loaded transactions, a
 * retryable error, and the selected date range.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.deposit.statement

import java.util.Date

import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionList

interface DepositStatementView {
    fun showProgress()
    fun showStatementData(statement: TransactionList)
    fun showError(error: Throwable, canRetry: Boolean)
    fun onDateRangeSelected(dateStart: Date?, dateEnd: Date?)
}
