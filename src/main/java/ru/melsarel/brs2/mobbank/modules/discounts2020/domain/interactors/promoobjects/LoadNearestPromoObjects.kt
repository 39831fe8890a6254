/*
 * Use case that asks the repository for promo items near a map position. It passes object filters,
 * map parameters and the limit straight through and logs any failure before handing the result on.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promoobjects

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadNearestPromoObjects(private val repository: Discounts2020Repository) {
    operator fun invoke(objectParams: PromoObjectsRequestParams,
                        geoParams: MapItemsRequestParams,
                        limit: Int): Single<List<BaseGeoPromoItem>> {
        // doOnError only logs, so the error still reaches the subscriber and callers must handle
        // it themselves.
        return repository.loadNearestPromoObjects(objectParams, geoParams, limit)
            .doOnError { throwable: Throwable ->
                Timber.e(throwable, "LoadNearestPromoObjects")
            }
    }
}
