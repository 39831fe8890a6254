package ru.melsarel.brs2.mobbank.modules.offers.ui.cardrequest.route

import ru.melsarel.brs2.mobbank.modules.offers.domain.card.CardOffer

/**
 * Переходный экран заявки на карту по ссылке: ждёт загрузки предложения и открывает нужную заявку.
 */
interface CardRequestRouteView {
    fun showProgress()
    fun showError(message: String)
    fun openCardRequest(offer: CardOffer)
    fun exit()
}
