/*
 * Returns the promo object matching a program and code, passing both straight to the repository
 * without adding any logic of its own.
 */
package ru.melsarel.brs2.commons.modules.discountsandgifts.domain.usecases.promoobjects

import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.repository.DiscountsAndGiftsRepository
import rx.Single

class LoadPromoObjectByCode(
    private val repository: DiscountsAndGiftsRepository
) {

    operator fun invoke(program: String, code: String): Single<PromoObject> =
        repository.loadPromoObjectByCode(program, code)
}
