/*
 * Loads promo items for a map view, paging by a plain page number. Each of the two methods narrows
 * the generic request params to the subtype its loader needs. It then passes the geo params and
 * page through unchanged.
 */
package ru.melsarel.brs2.mobbank.modules.discounts2020.domain.usecase

import dagger.Lazy
import io.reactivex.Single
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoObjects
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.interactors.map.LoadGeoPromoPoints
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.GeoPromoItemsRequestResult
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.MapItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoItemsRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoObjectsFilteredRequestParams
import ru.melsarel.brs2.mobbank.modules.discounts2020.domain.model.params.PromoPointsRequestParams

/**
 * The loaders are wrapped in Lazy, so each one is only built on its first get(), and later calls
 * reuse that same instance.
 */
class PromoObjectsMapUseCase(
	private val _loadGeoPromoObjects: Lazy<LoadGeoPromoObjects>,
	private val _loadGeoPromoPoints: Lazy<LoadGeoPromoPoints>
) {

	fun loadPromoObjects(
		objectParams: PromoItemsRequestParams,
		geoParams: MapItemsRequestParams,
		page: Int
	): Single<GeoPromoItemsRequestResult> {
		// The unchecked cast means the caller must pass PromoObjectsFilteredRequestParams. Any
		// other subtype throws ClassCastException here, before a Single is built.
		return _loadGeoPromoObjects.get().invoke(objectParams as PromoObjectsFilteredRequestParams, geoParams, page)
	}

	fun loadPromoPoints(
		objectParams: PromoItemsRequestParams,
		geoParams: MapItemsRequestParams,
		page: Int
	): Single<GeoPromoItemsRequestResult> {
		// Same precondition as above, but the params must be PromoPointsRequestParams.
		return _loadGeoPromoPoints.get().invoke(objectParams as PromoPointsRequestParams, geoParams, page)
	}
}
