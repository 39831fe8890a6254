/*
 * Display contract for the deposit offer screen. Offers arrive already split into RUR and
 * other-currency lists, and errors carry close and retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewoffers.fragments.deposits

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.mobbank.modules.offers.domain.deposit.MobileDeposit

interface DepositOfferListView {

    fun showData(rurOffers: List<MobileDeposit>, otherCurrenciesOffers: List<MobileDeposit>)

    fun showProgress()

    fun showError(message: String, closeAction: Action, retryAction: Action)

    fun showEmptyMessage(title: String, description: String)

    fun onAuthError(t: Throwable)

    fun exit()

}
