/*
 * Looks up an object's online store and reduces it to a plain string.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository

import rx.Single

class GetOnlineStore(
    private val repository: DiscountsAndGiftsRepository
) {
    operator fun invoke(objectId: String): Single<String> {
        return repository
            .getOnlineStore(objectId)
            .map { it?.value ?: "" }
    }
}
