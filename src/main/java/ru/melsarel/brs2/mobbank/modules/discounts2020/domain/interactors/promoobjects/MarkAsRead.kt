/*
 * Use case that reports a promo object as read through the repository's confirmRead and returns
 * that Single of ServerResult with no logging or mapping.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository

class MarkAsRead(private val repository: Discounts2020Repository) {
    operator fun invoke(promoObject: PromoObject): Single<ServerResult> {
        return repository.confirmRead(promoObject)
    }
}
