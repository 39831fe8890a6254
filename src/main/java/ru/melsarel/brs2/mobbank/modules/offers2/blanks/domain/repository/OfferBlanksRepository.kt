/*
 * Declares reactive access to offer blanks: fetch the whole list, load one card online blank by
 * id, mark one as read, and clear them all.
 */
package ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.repository

import io.reactivex.Completable
import io.reactivex.Single

import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.CardOfferOnlineBlank
import ru.melsarel.brs2.mobbank.modules.offers2.blanks.domain.model.OfferBlank

interface OfferBlanksRepository {
    
    fun getBlanks(): Single<List<OfferBlank>>
    fun loadCardOnlineBlank(blankId: String): Single<CardOfferOnlineBlank>
    fun markBlankAsRead(blankId: String): Completable
    fun cleanBlanks(): Completable
}
