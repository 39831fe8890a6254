/*
 * Loads the list of promo collections from the repository with no parameters. A failure is logged
 * under its own tag and then passed on to the subscriber.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadPromoObjectCollectionList(
        private val repository: Discounts2020Repository
) {
    operator fun invoke(): Single<List<PromoObjectCollection>> {
        return repository
                .loadPromoCollection()
                .doOnError { Timber.e(it, "LoadSpecialSelection") }
    }
}
