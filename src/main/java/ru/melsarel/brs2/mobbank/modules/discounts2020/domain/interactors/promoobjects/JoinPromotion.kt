/*
 * Use case that passes a promo object to the repository's joinPromotion call and returns that
 * Single of ServerResult unchanged, with no logging or mapping.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository

class JoinPromotion(private val repository: Discounts2020Repository) {
    operator fun invoke(promoObject: PromoObject): Single<ServerResult> {
        return repository.joinPromotion(promoObject)
    }
}
