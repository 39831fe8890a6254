/*
 * Supplies the four string identifiers the detail presenter passes to the data manager, and
 * receives its progress, the loaded offer or error text.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.viewdetail

import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseView
import ru.melsarel.brs2.mobbank.modules.offers.domain.BankProductOffer

interface OfferLoadDetailsView : BaseView {

    fun getOfferType(): String

    fun getOfferId(): String

    fun getProductId(): String

    fun getCardType(): String

    fun showProgress()

    fun showData(offer: BankProductOffer)

    fun showError(errorMessage: String)
}
