/*
 * Use case that forwards a blank id to the repository and returns the repository's Single for that
 * card online offer blank unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.interactors

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository.OfferBlanksRepository

class LoadCardOnlineOfferBlank (private val repository: OfferBlanksRepository) {

    operator fun invoke(id: String): Single<CardOfferOnlineBlank> = repository.loadCardOnlineBlank(id)

}
