/*
 * Sends the given promo objects to the repository to join them and returns the repository's
 * Single. Errors are logged with a fixed tag and then still passed on to the subscriber unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.domain.ServerResult
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObject
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class ActivatePromoCollectionObjectsUseCase (
        private val repository: Discounts2020Repository
) {
    operator fun invoke(list: List<PromoObject>): Single<ServerResult> {
        return repository
                .joinPromotions(list)
                .doOnError { Timber.e(it, "ActivatePromoCollectionObjectsUseCase") }
    }
}
