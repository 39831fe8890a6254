/*
 * Returns the promo object with the given id, delegating directly to the repository without any
 * extra checks or transformation of the result.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import rx.Single

class LoadPromoObjectById(
    private val repository: DiscountsAndGiftsRepository
) {

    operator fun invoke(promoObjectId: String): Single<PromoObject> =
        repository.loadPromoObjectById(promoObjectId)
}
