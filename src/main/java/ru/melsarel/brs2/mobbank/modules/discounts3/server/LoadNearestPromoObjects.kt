/*
 * Passes object kinds, geo parameters and a count straight to the repository to get nearby geo
 * promo items. Nothing here checks or adjusts the count.
 */
package ru.melsarel.brs2.mobbank.modules.discounts3.server

import io.reactivex.Single
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.BaseGeoPromoItem
import ru.melsarel.brs2.commons.modules.discountsandgifts.domain.model.PromoObjectKind
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.repository.Discounts2020Repository
import timber.log.Timber

class LoadNearestPromoObjects(
        private val repository: Discounts2020Repository
) {

    /**
     * Errors are logged and re-emitted unchanged. The combined group loader calls this with a
     * count of 3.
     */
    operator fun invoke(objectKinds: List<PromoObjectKind>, geoParams: MapItemsRequestParams, count: Int): Single<List<BaseGeoPromoItem>> {
        return repository
                .loadNearestPromoObjects3(objectKinds, geoParams, count)
                .doOnError { Timber.e(it, "LoadNearestPromoObjects") }
    }
}
