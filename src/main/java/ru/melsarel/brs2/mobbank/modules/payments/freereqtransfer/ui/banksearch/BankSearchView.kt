/*
 * Lists the screen states that the bank search presenter drives: reset, loading, error, no
 * matches, or the banks that match a query.
 */
package ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.ui.banksearch

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseViewAdapter
import ru.melsarel.brs2.mobbank.modules.payments.freereqtransfer.domain.Bank

interface BankSearchView : BaseViewAdapter {

    fun showEmptyList()

    fun showEmptySearchResult()

    fun showDefaultStatus()

    fun showLoading()

    fun showError(msg: String)

    fun showBankList(query: String, banks: List<Bank>)

}
