/*
 * Use case that loads one page of promo objects from the repository and logs failures, which still
 * propagate to the subscriber.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.core.PaginationParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoObjectListResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadPromoObjectList(private val repository: Discounts2020Repository) {
    /**
     * paginationParams may be null and is forwarded unchanged. The emitted PromoObjectListResult
     * is what isLoadMoreResult and appendToLastResult later compare and merge.
     */
    operator fun invoke(objectsRequestParams: PromoObjectsRequestParams,
                        paginationParams: PaginationParams?): Single<PromoObjectListResult> {
        return repository.loadPromoObjects(objectsRequestParams, paginationParams)
            .doOnError { throwable: Throwable ->
                Timber.e(throwable, "LoadPromoObjectList")
            }
    }
}
