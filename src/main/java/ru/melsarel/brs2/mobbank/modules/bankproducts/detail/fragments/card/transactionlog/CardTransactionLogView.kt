package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.card.transactionlog

import java.util.Date

import ru.melsarel.brs2.commons.modules.bankproductconstraints.domain.model.ProductPermissions
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductTransactionItem
import ru.melsarel.brs2.commons.modules.bankproducts.domain.PFMFilter
import ru.melsarel.brs2.commons.modules.bankproducts.domain.StatementInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance

/**
 * Contract the card transaction log screen implements.
 */
interface CardTransactionLogView {
	/**
	 * Shows transaction log.
	 */
	fun showTransactionLog(items: List<BankProductTransactionItem>)

	/**
	 * Appends transaction log with given items.
	 */
	fun appendTransactionLogData(items: List<BankProductTransactionItem>)

	/**
	 * Show progress while loading transaction log.
	 */
	fun showTransactionLogProgress()

	/**
	 * Show progress while loading next chunk of data.
	 */
	fun showLoadMoreProgress()

	/**
	 * Share transaction log items.
	 */
	fun shareDocument(start: Date, end: Date, filteredItems: List<BankProductTransactionItem>)

	/**
	 * Get currently selected bank product.
	 */
	fun getSelectedBankProduct(): BankProductInfo?

	fun getSelectedBankProductPermissions(): ProductPermissions

	/**
	 * Shows an error. Allows to retry loading.
	 */
	fun showTransactionLogError(error: Throwable, isRetryable: Boolean)

	/**
	 * Shows the statement balance.
	 */
	fun showStatementBalance(balance: TransactionLogBalance?)

	/**
	 * Shows debit and credit totals.
	 */
	fun showTotalStatementNumbers(statements: List<StatementInfo>)

	/**
	 * Shows date range of a statement.
	 */
	fun showDateRange(beginDate: Date?, endDate: Date?)

	/**
	 * Shows the given PFM filter.
	 */
	fun showFilterData(filter: PFMFilter?)

	/**
	 * Every argument may be null; the view decides whether the offer is shown.
	 */
	fun showNspkOfferIfNeeded(consentWebUrl: String?, isAvailable: Boolean?, title: String?)

	fun exitView()

	/**
	 * Also used to restore the toggle after a cancelled confirmation, so it must accept a null
	 * flag and link.
	 */
	fun updateReceiptsToggle(isReceiptsEnabled: Boolean?, link: String?)

	fun showInstallmentMenuItem()

	/**
	 * Paired with showShareButton; the view keeps whichever state was set last.
	 */
	fun hideShareButton()

	fun showShareButton()
}
