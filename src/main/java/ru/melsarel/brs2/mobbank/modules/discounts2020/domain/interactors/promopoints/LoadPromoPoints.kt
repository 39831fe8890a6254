/*
 * Use case that loads promo points for a set of filters and a map area by delegating to the
 * repository.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.promopoints

import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.PromoPointsResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoPointsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository

class LoadPromoPoints(private val repository: Discounts2020Repository) {

    operator fun invoke(objectsRequestParams: PromoPointsRequestParams,
                        mapRequestParams: MapItemsRequestParams): Single<PromoPointsResult> {
        // Unlike the promo object loaders, this has no doOnError logging, so failures reach the
        // subscriber without a log entry.
        return repository.loadPromoPoints(objectsRequestParams, mapRequestParams)
    }
}
