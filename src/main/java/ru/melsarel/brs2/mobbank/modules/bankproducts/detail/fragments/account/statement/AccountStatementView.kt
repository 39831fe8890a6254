/*
 * Screen contract the presenter calls to show progress, errors, replaced or appended transaction
 * rows, the selected date range and totals; a null selected product makes the presenter exit.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.account.statement

import java.util.Date

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.StatementInfo

interface AccountStatementView {
    fun showProgress()
    fun showProgressMore()
    /**
     * isCriticalError is true when the failure came before any successful load.
     */
    fun showError(error: Throwable, isCriticalError: Boolean)
    fun showStatementData(items: List<BankProductTransactionItem>)
    fun appendStatementData(items: List<BankProductTransactionItem>)
    fun getSelectedBankProduct(): BankProductInfo?
    fun exitView()
    fun onDateRangeSelected(startDate: Date?, endDate: Date?)
    fun showTotalStatementNumbers(statements: List<StatementInfo>)
}
