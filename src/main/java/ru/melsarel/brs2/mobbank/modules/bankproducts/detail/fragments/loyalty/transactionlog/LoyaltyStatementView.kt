/*
 * Declares the calls a loyalty statement screen offers. It supplies the selected product, shows
 * full or load-more progress, and replaces or appends transaction items. It also shows the
 * balance, statement totals and errors, shows or hides sharing, shares a document and closes
 * itself.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog

import java.util.Date

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.StatementInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance

interface LoyaltyStatementView {

    fun getSelectedBankProduct(): BankProductInfo?

    fun showProgress()

    fun onDateRangeSelected(fromDate: Date?, tillDate: Date?)

    fun showProgressMore()

    fun appendStatementData(items: List<BankProductTransactionItem>)

    fun showStatementData(items: List<BankProductTransactionItem>)

    fun showStatementBalance(balance: TransactionLogBalance?)

    fun showShareButton()

    fun hideShareButton()

    /**
     * Unlike in onDateRangeSelected, both dates here are non-null, so the range must be settled
     * before sharing.
     */
    fun shareDocument(fromDate: Date, tillDate: Date, items: List<BankProductTransactionItem>)

    fun showTotalStatementNumbers(statements: List<StatementInfo>)

    fun showError(error: Throwable, showDetails: Boolean)

    fun exitView()
}
