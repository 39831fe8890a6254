/*
 * Passes a promo object to the repository and returns its online store link as a Single, adding no
 * processing or error handling of its own.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository

class GetOnlineStoreLink(private val repository: Discounts2020Repository) {

    operator fun invoke(promoObject: PromoObject): Single<String> =
        repository.getOnlineStoreLink(promoObject)
}
