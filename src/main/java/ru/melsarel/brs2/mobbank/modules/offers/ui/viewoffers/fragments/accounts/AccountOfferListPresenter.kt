/*
 * Declares the presenter contract for the account offer list, adding refresh and after-login load
 * callbacks.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.accounts

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.IBasePresenter

interface AccountOfferListPresenter : IBasePresenter<AccountOfferListView> {
    fun onRefresh()
    fun onLoggedIn()
}
