/*
 * Declares what a presenter bound to LoyaltyStatementView provides: product and date-period
 * queries, an optional balance, and triggers for paging, reloading and sharing.
 */
package ru.melsarel.brs2.mobbank.modules.bankproducts.detail.fragments.loyalty.transactionlog

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.bankproducts.domain.TransactionLogBalance
import ru.melsarel.brs2.commons.modules.core.domain.DatesPeriod
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface LoyaltyStatementPresenter: IBasePresenter<LoyaltyStatementView> {
    fun getBankProductInfo(): BankProductInfo
    fun getSelectedDates(): DatesPeriod
    /**
     * Nullable, so readers must handle a missing balance.
     */
    val balance: TransactionLogBalance?

    fun onDatesChanged(datesPeriod: DatesPeriod?)
    fun loadMore(totalItemsCount: Int)
    fun isLoadMoreAvailable(): Boolean
    fun reloadTransactionLog()
    fun onShareDocumentRequested()
}
