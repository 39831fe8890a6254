/*
 * Lists the screen operations the account offer presenter drives: offers, progress, empty, error
 * and login states, auth-error handling and closing.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts

import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer

interface AccountOfferListView {
    fun exit()
    fun showData(data: List<AccountOffer>)
    fun showEmptyMessage(title: String, message: String)
    fun showError(message: String)
    fun showProgress()
    fun showNotLoggedInMessage()
    fun onAuthError(throwable: Throwable)
}
