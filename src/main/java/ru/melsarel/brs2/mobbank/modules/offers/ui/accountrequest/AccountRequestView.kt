/*
 * Screen contract for an account request made from an offer. The view shows the offer together
 * with the bank products to choose from, and shows or hides the amount validation error. It also
 * exposes the offer, product and card-type values as read-only properties.
 */
package ru.melsarel.brs2.mobbank.modules.offers.ui.accountrequest

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProductInfo
import ru.melsarel.brs2.commons.modules.core.mvp.presenters.BaseOperationView
import ru.melsarel.brs2.mobbank.modules.offers.domain.account.AccountOffer

interface AccountRequestView : BaseOperationView {
    /**
     * Покажет список доступных счетов зачисления
     */
    fun showOfferData(offer: AccountOffer, products: List<BankProductInfo>)

    /**
     * Показать ошибку валидации суммы
     */
    fun showAmountError(message: String)

    /**
     * Скрыть ошибку валидации суммы
     */
    fun hideAmountError()

    val accountOffer: AccountOffer?

    val offerId: String

    val productId: String

    val cardType: String?

    val targetedOfferId: String?
}
