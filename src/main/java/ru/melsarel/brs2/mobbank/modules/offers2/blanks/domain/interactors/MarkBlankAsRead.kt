/*
 * Marks a denied application as read on the server and then refreshes local state; for every other
 * status it completes at once and does nothing. For DENIED, the server call runs first, bank
 * product data is invalidated only after that call completes, and only then are blanks cleaned. If
 * the server call fails, both later steps are skipped.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors

import io.reactivex.Completable
import ru.melsarel.brs2.commons.modules.bankproducts.datamanager.BankProductsDataManager
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.BlankStatus
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository

class MarkBlankAsRead(private val repository: OfferBlanksRepository,
                      private val bankProductsDataManager: BankProductsDataManager) {

    operator fun invoke(offerBlank: OfferBlank): Completable =
        when (offerBlank.blankStatus) {
            BlankStatus.DENIED -> repository
                .markBlankAsRead(offerBlank.blankId)
                .doOnComplete { bankProductsDataManager.invalidateData() }
                .andThen(repository.cleanBlanks())
            else -> Completable.complete()
        }

}
