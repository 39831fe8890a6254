/*
 * Rejects a card offer and then clears the blanks, chaining both steps into one Completable for
 * the caller to subscribe to.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.request.interactors

import io.reactivex.Completable

import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors.CleanBlanks
import ru.melsarel.brs2.mobbank.modules.offers2.cardonline.domain.CardOnlineRequestRepository

class CardOnlineOfferReject(
    private val repository: CardOnlineRequestRepository,
    private val cleanBlanks: CleanBlanks,
    private val bankProductsDataManager: BankProductsDataManager,
) {

    /**
     * cleanBlanks() builds its Completable as soon as invoke runs, but andThen subscribes to it
     * only after rejectOffer completes. The cache is invalidated only if both steps succeed; an
     * error in either one skips invalidateData.
     */
    operator fun invoke(blankId: String) : Completable {
        return repository
            .rejectOffer(blankId)
            .andThen(cleanBlanks())
            //необходимо сбрасывать кеш доступных бэнковских продуктов, когда при завершении работы с заявкой клиента удаляем все заявки
            .doOnComplete { bankProductsDataManager.invalidateData() }
    }
}
