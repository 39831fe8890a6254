/*
 * Loads promo objects for the given kinds by wrapping the kinds and the optional category filter
 * into one filter params object. Pagination params are passed alongside it.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoCategory
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsFilteredRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadPromoObjects(
        private val repository: Discounts2020Repository
) {
    operator fun invoke(
            objectKinds: List<PromoObjectKind>,
            filter: PromoCategory?,
            requestParams: PaginationParams?
    ): Single<PromoObjectListResult> {
        // Both filter and requestParams may be null and are handed to the repository as they are,
        // so how null is treated depends on the repository. Errors are logged and re-emitted.
        return repository
                .loadPromoObjects3(PromoObjectsFilteredRequestParams(objectKinds, filter), requestParams)
                .doOnError { Timber.e(it, "LoadPromoObjects") }
    }
}
